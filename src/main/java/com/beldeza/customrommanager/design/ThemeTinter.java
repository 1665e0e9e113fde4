/*
 * Applies one resolved color to groups of widgets passed as varargs. The tint methods look the
 * color up in ThemeManager, by index through getColor or as the accent color in the Default
 * variants, and pass it to the matching apply method that writes it to each widget. Most apply
 * methods are public and take a raw color int, so callers can skip the lookup. The checkbox and
 * radio variants build a two-state list whose unchecked color depends on the dark theme.
 */
package com.beldeza.customrommanager.design;


import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ThemeTinter {
    // Tint buttons
    public static void tintButtons(Context context, int colorIndex, Button... buttons) {
        // Resolves the color at colorIndex and applies it as each button's background tint.
        int colorInt = ThemeManager.getInstance().getColor(context, colorIndex);
        applyButtonTint(colorInt, buttons);
    }

    public static void tintButtonsDefault(Context context, Button... buttons) {
        // Uses the accent color instead of a color index.
        int colorInt = ThemeManager.getInstance().getAccentColorValue(context);
        applyButtonTint(colorInt, buttons);
    }

    // Tint checkbox with AppCompatCheckBox API
    public static void tintCheckBoxes(Context context, int colorIndex, AppCompatCheckBox... checkBoxes) {
        int colorInt = ThemeManager.getInstance().getColor(context, colorIndex);
        applyCheckBoxTint(context, colorInt, checkBoxes);
    }

    // Tint FABs
    public static void tintFabs(Context context, int colorIndex, FloatingActionButton... fabs) {
        int colorInt = ThemeManager.getInstance().getColor(context, colorIndex);
        applyFabTint(context, colorInt, fabs);
    }

    public static void tintFabsDefault(Context context, FloatingActionButton... fabs) {
        int colorInt = ThemeManager.getInstance().getAccentColorValue(context);
        applyFabTint(context, colorInt, fabs);
    }

    // Tint Material buttons
    public static void tintMaterialButtons(Context context, int colorIndex, MaterialButton... materialButtons) {
        int colorInt = ThemeManager.getInstance().getColor(context, colorIndex);
        applyMaterialButtonTint(colorInt, materialButtons);
    }

    // Tint Material stroke buttons
    public static void tintMaterialStrokes(Context context, int colorIndex, MaterialButton... materialButtons) {
        int colorInt = ThemeManager.getInstance().getColor(context, colorIndex);
        applyMaterialStrokeTint(colorInt, materialButtons);
    }

    // Tint progress bars
    public static void tintProgressBars(Context context, int colorIndex, ProgressBar... progressBars) {
        int colorInt = ThemeManager.getInstance().getColor(context, colorIndex);
        applyProgressTint(colorInt, progressBars);
    }

    public static void tintCompoundButtons(Context context, int colorIndex, AppCompatRadioButton... compoundButtons) {
        int colorInt = ThemeManager.getInstance().getColor(context, colorIndex);
        applyCompoundTint(context, colorInt, compoundButtons);
    }

    public static void tintTextViews(Context context, int colorIndex, TextView... textViews) {
        int colorInt = ThemeManager.getInstance().getColor(context, colorIndex);
        applyDrawableTint(colorInt, textViews);
    }

    public static void tintTextViewsDefault(Context context, TextView... textViews) {
        int colorInt = ThemeManager.getInstance().getAccentColorValue(context);
        applyDrawableTint(colorInt, textViews);
    }

    // Tint methods :

    public static void applyButtonTint(@ColorInt int color, Button... buttons) {
        // valueOf gives a single color used for every state, so pressed and disabled buttons keep
        // the same tint.
        ColorStateList tint = ColorStateList.valueOf(color);
        for (Button button : buttons) {
            ViewCompat.setBackgroundTintList(button, tint);
        }
    }

    public static void applyCheckBoxTint(Context context, @ColorInt int color, AppCompatCheckBox... checkBoxes) {
        // Order matters: ColorStateList uses the first row that matches. A negative attribute
        // means "not checked", so an unchecked box matches the first row and gets the grey, and a
        // checked box falls to the second row and gets color.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        // The unchecked grey is picked per theme: the lighter value for dark themes and the darker
        // value for light themes.
        int[] colors = new int[]{
                Color.parseColor(ThemeManager.getInstance().isDarkTheme(context)
                        ? "#cccccc"
                        :  "#666666"),
                color
        };

        ColorStateList tint = new ColorStateList(states, colors);

        for (AppCompatCheckBox checkBox : checkBoxes) {
            CompoundButtonCompat.setButtonTintList(checkBox, tint);
        }
    }

    /**
     * Private, unlike the other apply methods, so FABs are tinted only through tintFabs or
     * tintFabsDefault.
     */
    private static void applyFabTint(Context context, @ColorInt int color, FloatingActionButton... fabs) {
        ColorStateList tint = ColorStateList.valueOf(color);

        // Tint the FAB color
        for (FloatingActionButton fab : fabs) {
            fab.setBackgroundTintList(tint);
            // The icon tint is set only on API 21 and up, with black on dark themes and a
            // near-white on light themes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                fab.setImageTintList(ColorStateList.valueOf((Color.parseColor(ThemeManager.getInstance().isDarkTheme(context) ? "#000000" : "#fafafa"))));
        }

    }

    public static void applyMaterialButtonTint(@ColorInt int color, MaterialButton... buttons) {
        ColorStateList tint = ColorStateList.valueOf(color);

        for (MaterialButton button : buttons) {
            // Sets text and icon only; the button background is not changed.
            button.setTextColor(color);
            button.setIconTint(tint);
        }
    }

    public static void applyMaterialStrokeTint(@ColorInt int color, MaterialButton... buttons) {
        ColorStateList tint = ColorStateList.valueOf(color);

        for (MaterialButton button : buttons) {
            button.setTextColor(color);
            button.setIconTint(tint);
            // Same as applyMaterialButtonTint, plus the stroke outline.
            button.setStrokeColor(tint);
        }
    }

    public static void applyProgressTint(@ColorInt int color, ProgressBar... progressBars) {
        // Tint the progress bars
        for (ProgressBar progressBar : progressBars) {
            // Only the indeterminate drawable is tinted, so a determinate bar keeps its original
            // color. SRC_IN replaces the drawable's colors but keeps its alpha.
            if (progressBar.getIndeterminateDrawable() != null)
                progressBar.getIndeterminateDrawable()
                        .setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Same two-state list as applyCheckBoxTint, applied to radio buttons.
     */
    public static void applyCompoundTint(Context context, @ColorInt int color, AppCompatRadioButton... compoundButtons) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] colors = new int[]{
                Color.parseColor(ThemeManager.getInstance().isDarkTheme(context)
                        ? "#cccccc"
                        :  "#666666"),
                color
        };

        ColorStateList tint = new ColorStateList(states, colors);

        for (AppCompatRadioButton compoundButton : compoundButtons) {
            CompoundButtonCompat.setButtonTintList(compoundButton, tint);
        }
    }

    public static void applyDrawableTint(@ColorInt int color, TextView... textViews) {
        // Tint the compound drawables
        for (TextView textView : textViews) {
            // Relative order is start, top, end, bottom; empty slots are null and are skipped
            // below.
            Drawable[] drawables = textView.getCompoundDrawablesRelative();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }
}
