/*
 * Stand-in for the licensing library's AESObfuscator (not served here). The stand-in policy keeps
 * nothing on disk, so there is nothing to obfuscate.
 */
package com.google.android.vending.licensing;

public class AESObfuscator {
    /**
     * Ignores its arguments, whereas the library derives an AES key from them.
     */
    public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
    }
}
