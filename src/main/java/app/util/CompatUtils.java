/*
 * Every answer comes from the SDK level or a constant. Lollipop (API 21) is the line for
 * isSupported, and isUnsupported, isLegacy, allowSubfolders and useDefaultFlags all follow from
 * it. The two beta checks always return false.
 */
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
     * Systems the app no longer supports keep no default folders.
     */
    public static boolean isLegacy() {
        return isUnsupported();
    }

    /**
     * Zips can be organised into category subfolders wherever the app runs.
     */
    public static boolean allowSubfolders() {
        return isSupported();
    }

    /**
     * Where string-set settings cannot be read, wipes follow each category's defaults.
     */
    public static boolean useDefaultFlags() {
        return isUnsupported();
    }

    /**
     * This is a stable build, not an early beta.
     */
    public static boolean isEarlyBetaBuild() {
        return false;
    }

    /**
     * A stable build is not an upgrade of a beta install.
     */
    public static boolean isUpgradedFromBeta() {
        return false;
    }

    /**
     * Light system bars, and with them light sheets, came with Marshmallow.
     */
    public static boolean supportsLightTheme() {
        // Marshmallow is API 23, a later line than isSupported's API 21.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
