/*
 * Stand-in for Play Core's AppUpdateInfo (not served here): no update is available (1) and no
 * install is under way (0).
 */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public int updateAvailability() {
        // Always 1 here, whereas Play Core reports what the store answers for this app.
        return 1;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return false;
    }

    public int installStatus() {
        return 0;
    }
}
