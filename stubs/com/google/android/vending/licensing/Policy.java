/*
 * Stand-in for the licensing library's Policy (not served here): decides from the server's answer.
 */
package com.google.android.vending.licensing;

public interface Policy {
    int LICENSED = 0x0100;
    int NOT_LICENSED = 0x0231;

    /**
     * The library's version also takes the raw response data.
     */
    void processServerResponse(int response);

    boolean allowAccess();
}
