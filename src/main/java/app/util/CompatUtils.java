package app.util;

import android.os.Build;

/**
 * Answers what this device and build support.
 */
public class CompatUtils {

    /**
     * The app runs on Lollipop and later.
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isUnsupported() {
        return !isSupported();
    }

    /**
     * Light system bars, and with them light sheets, came with Marshmallow.
     */
    public static boolean supportsLightTheme() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
