/*
 * Chooses the Material alert dialog theme from ThemeManager: the dark variant for a dark theme,
 * and the light one otherwise.
 */
package com.beldeza.customrommanager.design;

import android.content.Context;

import com.beldeza.customrommanager.adfree.R;

/**
 * Themes for the app's dialogs.
 */
public class ThemeHelper {
    public static int getDialogTheme(Context context) {
        return ThemeManager.getInstance().isDarkTheme(context)
                ? R.style.Theme_MaterialComponents_Dialog_Alert
                : R.style.Theme_MaterialComponents_Light_Dialog_Alert;
    }
}
