/*
 * Stand-in for the licensing library's LicenseCheckerCallback (not served here): how a licence
 * check answers. The stand-in licence server always refuses.
 */
package com.google.android.vending.licensing;

/**
 * Lacks the library's allow and applicationError.
 */
public interface LicenseCheckerCallback {
    void dontAllow(int reason);
}
