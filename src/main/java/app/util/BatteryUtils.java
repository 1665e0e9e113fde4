/*
 * Decides whether a battery-sensitive operation may run by comparing the current charge against a
 * user-set minimum kept in the default shared preferences.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.preference.PreferenceManager;

/**
 * Battery safe operation. Basically checks if battery percentage is greater than specified
 * Will not operate if below specified percentage
 */
public class BatteryUtils {

    private static int getBatteryLevel(Context context){
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // A missing battery service is treated as full charge, so the check then passes.
        return batteryManager == null ? 100 : batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static boolean isSupported(){
        return true;
    }

    public static boolean isBatterySafe(Context context){
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final boolean enabled = sharedPreferences.getBoolean("batt_safe_switch", true);
        final int threshold = sharedPreferences.getInt("batt_min_threshold", 15);

        // Passes when the check is switched off or the level is strictly above the threshold; with
        // the default of 15, a battery at exactly 15 percent fails.
        return !enabled || getBatteryLevel(context) > threshold;
    }

}
