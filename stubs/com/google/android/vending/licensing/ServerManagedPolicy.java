/*
 * Stand-in for the licensing library's ServerManagedPolicy (not served here): allows access only
 * after the server said the app is licensed.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {
    /**
     * Held in memory only, whereas the library's policy persists it and honours validity times.
     */
    private int lastResponse = NOT_LICENSED;

    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }

    @Override
    public void processServerResponse(int response) {
        lastResponse = response;
    }

    @Override
    public boolean allowAccess() {
        return lastResponse == LICENSED;
    }
}
