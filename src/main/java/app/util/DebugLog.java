/*
 * Forwards debug, error and info messages to android.util.Log under the given tag only while
 * AppConfig.debug is true; otherwise each call does nothing.
 */
package app.util;

import android.util.Log;

import app.rom.config.AppConfig;

public class DebugLog {
    public static void debug(String tag, String text) {
        if (AppConfig.debug)
            Log.d(tag, text);
    }

    public static void error(String tag, String text) {
        if (AppConfig.debug)
            Log.e(tag, text);
    }

    public static void info(String tag, String text) {
        if (AppConfig.debug)
            Log.i(tag, text);
    }
}
