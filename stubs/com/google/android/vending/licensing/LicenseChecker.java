/*
 * Stand-in for the licensing library's LicenseChecker (not served here). There is no licence
 * server on this host: every check is refused, and the policy hears NOT_LICENSED. After onDestroy
 * the checker answers no more checks.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    private final Policy policy;
    private boolean destroyed;

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        this.policy = policy;
    }

    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        if (destroyed) {
            return;
        }
        // Always NOT_LICENSED, without querying the Google Play licensing service as the library
        // does.
        policy.processServerResponse(Policy.NOT_LICENSED);
        if (!policy.allowAccess()) {
            callback.dontAllow(Policy.NOT_LICENSED);
        }
    }

    public synchronized void onDestroy() {
        destroyed = true;
    }
}
