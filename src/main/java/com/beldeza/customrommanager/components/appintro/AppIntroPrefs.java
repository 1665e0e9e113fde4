/*
 * Reads and writes boolean intro flags in a private "app_intro" preferences file. A flag that was
 * never written reads as true, so firstStart holds until setFlag stores false. Writes use apply,
 * which saves in the background.
 */
package com.beldeza.customrommanager.components.appintro;

import android.content.Context;

/**
 * Flags of the intro, such as "firstStart", which hold until they are cleared.
 */
public class AppIntroPrefs {
    private static final String PREFS = "app_intro";

    public static boolean getFlag(Context context, String name) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(name, true);
    }

    public static void setFlag(Context context, String name, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(name, value).apply();
    }
}
