/*
 * Stand-in for Play Core's AppUpdateManager (not served here): it offers no update, so an update
 * flow never starts and there is nothing to complete.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo());
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        // Ignores its arguments and starts nothing, whereas Play Core launches the update flow.
        return false;
    }

    public Task<Void> completeUpdate() {
        return new Task<>(null);
    }
}
