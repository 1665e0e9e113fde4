/*
 * Stand-in for Play Core's InstallState (not served here): with no store, no install is under way.
 */
package com.google.android.play.core.install;

public class InstallState {
    public int installStatus() {
        // Always 0, unlike Play Core's live install state.
        return 0;
    }
}
