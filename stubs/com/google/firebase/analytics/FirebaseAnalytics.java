/*
 * Stand-in for Firebase Analytics (not served here): only the collection switch, which it keeps.
 * Nothing is sent anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private boolean collectionEnabled = true;

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        // Kept only in memory, whereas Firebase persists this setting across app launches.
        collectionEnabled = enabled;
    }
}
