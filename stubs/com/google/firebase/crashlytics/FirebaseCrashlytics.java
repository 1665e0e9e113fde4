/*
 * Stand-in for Firebase Crashlytics (not served here): only the collection switch, which it keeps.
 * Nothing is sent anywhere.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        // Kept only in memory, whereas Crashlytics persists this setting across app launches.
        collectionEnabled = enabled;
    }
}
