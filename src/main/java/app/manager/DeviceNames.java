/*
 * Reads the device and build names straight from android.os.Build.
 */
package app.manager;

import android.content.Context;
import android.os.Build;

/**
 * The names this device and its build go by.
 */
public class DeviceNames {

    public static String getAndroidVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName(Context context) {
        // The manufacturer is prefixed only when the model does not already start with it,
        // case-sensitively: "Google" and "Pixel 5" give "Google Pixel 5", while a model "Google
        // Pixel 5" stays as it is.
        return Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getCodename(Context context) {
        return Build.DEVICE;
    }

    public static String getBuildId(Context context) {
        return Build.ID;
    }

    public static String getSecurityPatch(Context context) {
        return Build.VERSION.SECURITY_PATCH;
    }
}
