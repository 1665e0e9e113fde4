/*
 * Sets the text size of the given views from the "font_size" preference, leaving every other style
 * untouched.
 */
package com.beldeza.customrommanager.design;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Gives widgets built outside the themed screens, such as those in sheets, the font size setting.
 */
public class WidgetStyler {
    public static void apply(Context context, TextView... views) {
        // Any stored value above 0 counts as small and gives 12sp. A value of 0, an unset
        // preference or a negative value gives 14sp.
        boolean small = PreferenceManager.getDefaultSharedPreferences(context).getInt("font_size", 0) > 0;
        for (TextView view : views) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, small ? 12 : 14);
        }
    }
}
