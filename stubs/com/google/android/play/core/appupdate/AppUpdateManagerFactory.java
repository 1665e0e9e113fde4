/*
 * Stand-in for Play Core's app-update API (not served here). There is no store on this host, so
 * the manager always reports that no update is available and nothing was downloaded.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        // The context is ignored here, whereas Play Core builds the manager on it.
        return new AppUpdateManager();
    }
}
