/*
 * Theme queries that screens rely on. Implementers supply the abstract methods, and the defaults
 * are built on them. The refresh colours are the primary and accent resource ids, getColor
 * resolves a palette entry to a colour, the button index follows the control index, and
 * isLightTheme is the negation of isDarkTheme.
 */
package com.beldeza.customrommanager.design;

import android.content.Context;

import java.util.List;

/**
 * What screens ask of the theme: its styles, colours, shapes and night mode.
 */
public interface ThemeController {
    boolean isDarkTheme(Context context);
    void resetDarkTheme();
    int getTextColor(Context context);
    int getBaseColor(Context context);
    int getPrimaryColorValue(Context context);
    int getCustomColor();
    int getDarkStyle();
    int getColorOrDefault(Context context, int defColorId);
    List<String> getThemeNames(Context context);
    void setCustomColor(int customColor);
    int extractPaletteColor(Context context, int res, int cDefault);
    void resetOverrides();
    int getShapeDrawable(boolean stroke);
    int getDefaultShapeDrawable();
    List<Integer> getPaletteColors(Context context);
    int getPrimaryColorId();
    int getAccentColorId();
    int getAccentColorValue(Context context);
    int getThemeStyleRes(Context context);
    int getBackgroundColor(Context context);
    int getThemeStyle(Context context);

    /**
     * The colours of the pull-to-refresh spinner.
     */
    default int[] getRefreshColors() {
        // Resource ids, not colour values, with primary first and accent second.
        return new int[]{getPrimaryColorId(), getAccentColorId()};
    }

    /**
     * The colour at the index of the palette.
     */
    default int getColor(Context context, int index) {
        // The palette holds colour resource ids, which this resolves. An index outside the palette
        // fails in List.get.
        return context.getResources().getColor(getPaletteColors(context).get(index));
    }

    /**
     * The palette index of checkboxes, switches and text links: the theme's own colour.
     */
    int getControlColorIndex(Context context);

    /**
     * The palette index of buttons: the theme's own colour.
     */
    default int getButtonColorIndex(Context context) {
        // Buttons use the control index unless an implementer overrides this.
        return getControlColorIndex(context);
    }

    default boolean isLightTheme(Context context) {
        return !isDarkTheme(context);
    }
}
