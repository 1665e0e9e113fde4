/*
 * Picks activity and splash style resources, plus matching color, shape and text-color values,
 * from user preferences, the system night flag and one shared instance. getThemeStyleRes and
 * getThemeStyle read the theme index from default shared preferences (the former also reads the
 * shape index). A stored value equal to the option count becomes a random pick. Each then looks up
 * a style in nested tables indexed by night mode, theme, font size and, for activities, shape.
 * Both refresh the primary and accent color resource ids through updateColors, which later getters
 * read. Dark mode is resolved once and cached until resetDarkTheme; resetOverrides makes the next
 * getThemeStyleRes reread theme and shape.
 */
package com.beldeza.customrommanager.design;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;

import androidx.palette.graphics.Palette;

import app.rom.config.TriState;
import app.util.ColorUtils;
import app.util.DebugLog;

import com.beldeza.customrommanager.adfree.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The themeStyles table is indexed [night 0 or 1][theme 0..6][font 0 or 1][shape 0..3]. For
 * example, themeStyles[1][2][1][3] is R.style.AppThemeDarkRed_FontSmall_Teardrop. The other tables
 * keep the same night-then-theme order, so one themeIndex selects matching entries in each.
 */
public class ThemeManager implements ThemeController {
    /**********************************************/
    /*                                            */
    /*  Manages the appearances of the activity   */
    /*                                            */
    /**********************************************/

    private static final ThemeController instance = new ThemeManager();

    /**
     * Holds an ARGB color value, not a resource id. -1 marks no custom color in getBaseColor and
     * getColorOrDefault, so opaque white (0xFFFFFFFF, which is -1 as an int) reads the same as
     * unset.
     */
    private int customColor = -1;
    /**
     * Cache of the dark-mode decision; DEFAULT means not yet resolved, and isDarkTheme fills it on
     * first use.
     */
    private TriState nightMode = TriState.DEFAULT;

    /**
     * -1 means not loaded. getThemeStyleRes loads it lazily, getThemeStyle overwrites it on each
     * call, and resetOverrides puts it back to -1. Once loaded it indexes the theme dimension of
     * every table, so it must be in 0..6.
     */
    private int themeIndex = -1;
    /**
     * Same -1 rule as themeIndex. It indexes the shape dimension (0..3) of themeStyles and of both
     * drawable arrays, and only getThemeStyleRes loads it.
     */
    private int shapeIndex = -1;

    // Runtime customization related
    private final int[][][][] themeStyles = new int[][][][] {{{
            {
                    R.style.AppThemeGreen_FontNormal_Circle,
                    R.style.AppThemeGreen_FontNormal_Square,
                    R.style.AppThemeGreen_FontNormal_RoundedSquare,
                    R.style.AppThemeGreen_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeGreen_FontSmall_Circle,
                    R.style.AppThemeGreen_FontSmall_Square,
                    R.style.AppThemeGreen_FontSmall_RoundedSquare,
                    R.style.AppThemeGreen_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeBlue_FontNormal_Circle,
                    R.style.AppThemeBlue_FontNormal_Square,
                    R.style.AppThemeBlue_FontNormal_RoundedSquare,
                    R.style.AppThemeBlue_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeBlue_FontSmall_Circle,
                    R.style.AppThemeBlue_FontSmall_Square,
                    R.style.AppThemeBlue_FontSmall_RoundedSquare,
                    R.style.AppThemeBlue_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeRed_FontNormal_Circle,
                    R.style.AppThemeRed_FontNormal_Square,
                    R.style.AppThemeRed_FontNormal_RoundedSquare,
                    R.style.AppThemeRed_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeRed_FontSmall_Circle,
                    R.style.AppThemeRed_FontSmall_Square,
                    R.style.AppThemeRed_FontSmall_RoundedSquare,
                    R.style.AppThemeRed_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeOrange_FontNormal_Circle,
                    R.style.AppThemeOrange_FontNormal_Square,
                    R.style.AppThemeOrange_FontNormal_RoundedSquare,
                    R.style.AppThemeOrange_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeOrange_FontSmall_Circle,
                    R.style.AppThemeOrange_FontSmall_Square,
                    R.style.AppThemeOrange_FontSmall_RoundedSquare,
                    R.style.AppThemeOrange_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeBlue2_FontNormal_Circle,
                    R.style.AppThemeBlue2_FontNormal_Square,
                    R.style.AppThemeBlue2_FontNormal_RoundedSquare,
                    R.style.AppThemeBlue2_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeBlue2_FontSmall_Circle,
                    R.style.AppThemeBlue2_FontSmall_Square,
                    R.style.AppThemeBlue2_FontSmall_RoundedSquare,
                    R.style.AppThemeBlue2_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeMagenta_FontNormal_Circle,
                    R.style.AppThemeMagenta_FontNormal_Square,
                    R.style.AppThemeMagenta_FontNormal_RoundedSquare,
                    R.style.AppThemeMagenta_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeMagenta_FontSmall_Circle,
                    R.style.AppThemeMagenta_FontSmall_Square,
                    R.style.AppThemeMagenta_FontSmall_RoundedSquare,
                    R.style.AppThemeMagenta_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeYellow_FontNormal_Circle,
                    R.style.AppThemeYellow_FontNormal_Square,
                    R.style.AppThemeYellow_FontNormal_RoundedSquare,
                    R.style.AppThemeYellow_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeYellow_FontSmall_Circle,
                    R.style.AppThemeYellow_FontSmall_Square,
                    R.style.AppThemeYellow_FontSmall_RoundedSquare,
                    R.style.AppThemeYellow_FontSmall_Teardrop
            }
    }
    }, {{
            {
                    R.style.AppThemeDarkGreen_FontNormal_Circle,
                    R.style.AppThemeDarkGreen_FontNormal_Square,
                    R.style.AppThemeDarkGreen_FontNormal_RoundedSquare,
                    R.style.AppThemeDarkGreen_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeDarkGreen_FontSmall_Circle,
                    R.style.AppThemeDarkGreen_FontSmall_Square,
                    R.style.AppThemeDarkGreen_FontSmall_RoundedSquare,
                    R.style.AppThemeDarkGreen_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeDarkBlue_FontNormal_Circle,
                    R.style.AppThemeDarkBlue_FontNormal_Square,
                    R.style.AppThemeDarkBlue_FontNormal_RoundedSquare,
                    R.style.AppThemeDarkBlue_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeDarkBlue_FontSmall_Circle,
                    R.style.AppThemeDarkBlue_FontSmall_Square,
                    R.style.AppThemeDarkBlue_FontSmall_RoundedSquare,
                    R.style.AppThemeDarkBlue_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeDarkRed_FontNormal_Circle,
                    R.style.AppThemeDarkRed_FontNormal_Square,
                    R.style.AppThemeDarkRed_FontNormal_RoundedSquare,
                    R.style.AppThemeDarkRed_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeDarkRed_FontSmall_Circle,
                    R.style.AppThemeDarkRed_FontSmall_Square,
                    R.style.AppThemeDarkRed_FontSmall_RoundedSquare,
                    R.style.AppThemeDarkRed_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeDarkOrange_FontNormal_Circle,
                    R.style.AppThemeDarkOrange_FontNormal_Square,
                    R.style.AppThemeDarkOrange_FontNormal_RoundedSquare,
                    R.style.AppThemeDarkOrange_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeDarkOrange_FontSmall_Circle,
                    R.style.AppThemeDarkOrange_FontSmall_Square,
                    R.style.AppThemeDarkOrange_FontSmall_RoundedSquare,
                    R.style.AppThemeDarkOrange_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeDarkBlue2_FontNormal_Circle,
                    R.style.AppThemeDarkBlue2_FontNormal_Square,
                    R.style.AppThemeDarkBlue2_FontNormal_RoundedSquare,
                    R.style.AppThemeDarkBlue2_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeDarkBlue2_FontSmall_Circle,
                    R.style.AppThemeDarkBlue2_FontSmall_Square,
                    R.style.AppThemeDarkBlue2_FontSmall_RoundedSquare,
                    R.style.AppThemeDarkBlue2_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeDarkMagenta_FontNormal_Circle,
                    R.style.AppThemeDarkMagenta_FontNormal_Square,
                    R.style.AppThemeDarkMagenta_FontNormal_RoundedSquare,
                    R.style.AppThemeDarkMagenta_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeDarkMagenta_FontSmall_Circle,
                    R.style.AppThemeDarkMagenta_FontSmall_Square,
                    R.style.AppThemeDarkMagenta_FontSmall_RoundedSquare,
                    R.style.AppThemeDarkMagenta_FontSmall_Teardrop
            }
    }, {
            {
                    R.style.AppThemeDarkYellow_FontNormal_Circle,
                    R.style.AppThemeDarkYellow_FontNormal_Square,
                    R.style.AppThemeDarkYellow_FontNormal_RoundedSquare,
                    R.style.AppThemeDarkYellow_FontNormal_Teardrop
            },
            {
                    R.style.AppThemeDarkYellow_FontSmall_Circle,
                    R.style.AppThemeDarkYellow_FontSmall_Square,
                    R.style.AppThemeDarkYellow_FontSmall_RoundedSquare,
                    R.style.AppThemeDarkYellow_FontSmall_Teardrop
            }
    }} ,
    };

    /**
     * Indexed [night][theme][font] with no shape dimension. It must keep the same seven-theme
     * order as themeStyles because getThemeStyle indexes it with the shared themeIndex.
     */
    private final int[][][] splashStyles = new int[][][] {{
            {
                    R.style.SplashTheme_FontNormal,
                    R.style.SplashTheme_FontSmall
            }, {
                    R.style.SplashThemeBlue_FontNormal,
                    R.style.SplashThemeBlue_FontSmall
            }, {
                    R.style.SplashThemeRed_FontNormal,
                    R.style.SplashThemeRed_FontSmall
            }, {
                    R.style.SplashThemeOrange_FontNormal,
                    R.style.SplashThemeOrange_FontSmall
            }, {
                    R.style.SplashThemeBlue2_FontNormal,
                    R.style.SplashThemeBlue2_FontSmall
            }, {
                    R.style.SplashThemeMagenta_FontNormal,
                    R.style.SplashThemeMagenta_FontSmall
            }, {
                    R.style.SplashThemeYellow_FontNormal,
                    R.style.SplashThemeYellow_FontSmall
            }
        }, {
            {
                    R.style.SplashThemeDarkGreen_FontNormal,
                    R.style.SplashThemeDarkGreen_FontSmall
            }, {
                    R.style.SplashThemeDarkBlue_FontNormal,
                    R.style.SplashThemeDarkBlue_FontSmall
            }, {
                    R.style.SplashThemeDarkRed_FontNormal,
                    R.style.SplashThemeDarkRed_FontSmall
            }, {
                    R.style.SplashThemeDarkOrange_FontNormal,
                    R.style.SplashThemeDarkOrange_FontSmall
            }, {
                    R.style.SplashThemeDarkBlue2_FontNormal,
                    R.style.SplashThemeDarkBlue2_FontSmall
            }, {
                    R.style.SplashThemeDarkMagenta_FontNormal,
                    R.style.SplashThemeDarkMagenta_FontSmall
            }, {
                    R.style.SplashThemeDarkYellow_FontNormal,
                    R.style.SplashThemeDarkYellow_FontSmall
            }
    }
    };

    /**
     * Rows are light (0) and dark (1). updateColors reads only the first seven entries, by
     * themeIndex, while getPaletteColors returns the whole row of eight resource ids, the eighth
     * being R.color.dark or R.color.light.
     */
    private final int[][] primaryColors = new int[][] {
            {
                    R.color.colorGreen,
                    R.color.colorBlue,
                    R.color.colorRed,
                    R.color.colorOrange,
                    R.color.colorBlue2,
                    R.color.colorMagenta,
                    R.color.colorYellow,
                    R.color.dark
            },
            {
                    R.color.colorGreen,
                    R.color.colorDarkBlue,
                    R.color.colorRed,
                    R.color.colorOrange,
                    R.color.colorBlue2,
                    R.color.colorDarkMagenta,
                    R.color.colorYellow,
                    R.color.light
            }
    };

    /**
     * Seven accent ids per row in theme order, read only by updateColors; each row needs an entry
     * for every theme index in use.
     */
    private final int[][] accentColors = new int[][] {
        {
                R.color.colorGreenAccent,
                R.color.colorBlueAccent,
                R.color.colorRedAccent,
                R.color.colorOrangeAccent,
                R.color.colorBlue2Accent,
                R.color.colorMagentaAccent,
                R.color.colorYellowAccent
        }, {
                R.color.colorGreenAccent,
                R.color.colorBlueAccent,
                R.color.colorRedAccent,
                R.color.colorOrangeAccentDark,
                R.color.colorBlue2Accent,
                R.color.colorDarkMagentaAccent,
                R.color.colorYellowAccent
        }
    };

    /**
     * Parallel to strokeDrawables and to the shape dimension of themeStyles; entry 0 is the
     * fallback when shapeIndex is unset or out of range.
     */
    private final int[] shapeDrawables = {
            R.drawable.circle,
            R.drawable.square,
            R.drawable.rounded_square,
            R.drawable.teardrop
    };

    private final int[] strokeDrawables = {
            R.drawable.circle_stroke,
            R.drawable.square_stroke,
            R.drawable.rounded_square_stroke,
            R.drawable.teardrop_stroke
    };

    /**
     * Equals 7, the number of themes in a night row. A stored "theme" preference equal to it asks
     * for a random theme, and it matches the position of the last name in getThemeNames (index 7).
     */
    private final int themeCount = themeStyles[0].length;
    /**
     * Equals 4, so a stored "shape" preference of 4 asks for a random shape.
     */
    private final int shapeCount = shapeDrawables.length;
    /**
     * Text color for dark backgrounds, returned by getTextColor when isDarkTheme is true;
     * darkColor below is the one used on light backgrounds.
     */
    private final int lightColor = Color.parseColor("#e6e6e6");
    private final int darkColor = Color.parseColor("#505050");

    /**
     * Resource ids, not color values. They start at green and change only in updateColors, so
     * getters return these defaults until a style has been resolved.
     */
    private int primaryColor = R.color.colorGreen;
    private int accentColor = R.color.colorGreenAccent;

    /**
     * One eager instance serves every caller, so the cached night mode, indexes and colors are
     * shared by all users of this controller.
     */
    public static ThemeController getInstance() {
        return instance;
    }

    /**
     * The private constructor leaves getInstance as the only way to obtain the manager.
     */
    private ThemeManager() {
    }

    /*
    APIs required for this manager to function
     */
    @Override
    public boolean isDarkTheme(Context context) {
        // A resolved cache returns here directly, so preference or system changes are not seen
        // until resetDarkTheme is called.
        if (!nightMode.equals(TriState.DEFAULT)) {
            return nightMode.resolve(true);
        }

        // A stored 1 forces dark, any other positive value forces light, and 0 or below follows
        // the system. With the default of 1, an absent preference starts dark.
        int value = PreferenceManager.getDefaultSharedPreferences(context).getInt("dark_theme_v2", 1);

        if (value > 0) { // Dark theme set explicitly
            // For example, a stored 2 gives TriState.of(false), a light theme, without consulting
            // the configuration.
            nightMode = TriState.of(value == 1);
        }
        else {
            // Follow the system night mode
            nightMode = TriState.of((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        }

        return nightMode.resolve(false);
    }

    /**
     * Clears the cache so the next isDarkTheme call rereads the preference and the system
     * configuration; call it after either one changes.
     */
    @Override
    public void resetDarkTheme() {
        nightMode = TriState.DEFAULT;
    }

    @Override
    public int getTextColor(Context context) {
        // Gives contrasting text: light gray on dark themes, dark gray on light ones.
        return isDarkTheme(context) ? lightColor : darkColor;
    }

    @Override
    public int getBaseColor(Context context) {
        // Falls back to the resolved accent color, which depends on the last updateColors call.
        return customColor == -1 ? getAccentColorValue(context) : customColor;
    }

    @Override
    public int getPrimaryColorValue(Context context) {
        // Resolves the current primary id, set by updateColors, through Resources.getColor.
        return context.getResources().getColor(primaryColor);
    }

    @Override
    public int getCustomColor() {
        return customColor;
    }

    /**
     * Returns the dark-row style with font index 0 and shape 0 for the current theme. themeIndex
     * must already be loaded, since -1 would throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getDarkStyle() {
        return themeStyles[1][themeIndex][0][0];
    }

    /**
     * Returns the argument unchanged when no custom color is set and the custom ARGB value
     * otherwise, so callers receive either what they passed or a color value.
     */
    @Override
    public int getColorOrDefault(Context context, int defColorId) {
        return customColor == -1 ? defColorId : customColor;
    }

    /**
     * Eight names in theme order; the eighth sits at index themeCount, the value that triggers a
     * random pick when stored under "theme".
     */
    @Override
    public List<String> getThemeNames(Context context) {
        return Arrays.asList(context.getString(R.string.green), context.getString(R.string.blue), context.getString(R.string.red),
                context.getString(R.string.orange), context.getString(R.string.light_blue), context.getString(R.string.magenta),
                context.getString(R.string.yellow), context.getString(R.string.random));
    }

    /**
     * No validation is done; passing -1 clears the custom color.
     */
    @Override
    public void setCustomColor(int customColor) {
        this.customColor = customColor;
    }

    /**
     * Decodes the drawable, builds a Palette and walks a chain of swatches until one contrasts
     * with the current mode. A candidate is rejected when it equals cDefault, which Palette
     * returns for a missing swatch. It is also rejected when light in dark mode
     * (ColorUtils.threshold) or dark in light mode (0.33). Dark mode tries dominant, dark vibrant
     * and dark muted, then light muted and light vibrant without a lightness check. Light mode
     * tries dominant, dark vibrant, then takes dark muted as is.
     */
    @Override
    public int extractPaletteColor(Context context, int res, int cDefault) {
        boolean isNightMode = isDarkTheme(context);
        int color = cDefault;
        // If the resource can't be decoded the bitmap is null and Palette.from throws
        // IllegalArgumentException, so cDefault is returned.
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);
            Palette palette = Palette.from(bitmap).generate();
            // Debug palette
            debugPalette(palette, cDefault);

            color = palette.getDominantColor(cDefault); // Check with dominant

            if (isNightMode) {
                if (color == cDefault || ColorUtils.isLight(color, ColorUtils.threshold)) {
                    color = palette.getDarkVibrantColor(cDefault); // Dark vibrant
                    if (color == cDefault || ColorUtils.isLight(color, ColorUtils.threshold)) {
                        color = palette.getDarkMutedColor(cDefault); // Dark Muted
                        if (color == cDefault || ColorUtils.isLight(color, ColorUtils.threshold)) {
                            color = palette.getLightMutedColor(cDefault);
                            if (color == cDefault) {
                                color = palette.getLightVibrantColor(cDefault);
                            }
                        }
                    }
                }
            } else {
                if (color == cDefault || ColorUtils.isDark(color, 0.33)) {
                    color = palette.getDarkVibrantColor(cDefault); // Dark vibrant
                    if (color == cDefault || ColorUtils.isDark(color, 0.33)) {
                        color = palette.getDarkMutedColor(cDefault); // Dark Muted
                    }
                }
            }
        } catch (IllegalArgumentException ignored) {
            // Keep the last resolved color
        }

        return color;
    }

    /**
     * Makes the next getThemeStyleRes reread "theme" and "shape", which also rolls a new random
     * choice when random is stored. The colors keep their values until then.
     */
    @Override
    public void resetOverrides() {
        themeIndex = -1;
        shapeIndex = -1;
    }

    /**
     * The stroke variant uses the same range check as getDefaultShapeDrawable, falling back to
     * entry 0 while shapeIndex is -1.
     */
    @Override
    public int getShapeDrawable(boolean stroke) {
        int res;
        if (stroke) {
            res = shapeIndex >= 0 && shapeIndex < shapeCount ? strokeDrawables[shapeIndex] : strokeDrawables[0];
        }
        else {
            res = getDefaultShapeDrawable();
        }
        return res;
    }

    @Override
    public int getDefaultShapeDrawable() {
        return shapeIndex >= 0 && shapeIndex < shapeCount ? shapeDrawables[shapeIndex] : shapeDrawables[0];
    }

    /**
     * Returns color resource ids, not resolved colors, taken from the light or dark row by the
     * current night mode, eight entries each.
     */
    @Override
    public List<Integer> getPaletteColors(Context context) {
        List<Integer> paletteColors = new ArrayList<>();

        int palIndex = isDarkTheme(context) ? 1 : 0;
        for (int color : primaryColors[palIndex]) {
            paletteColors.add(color);
        }

        return paletteColors;
    }

    @Override
    public int getPrimaryColorId() {
        return primaryColor;
    }

    @Override
    public int getAccentColorId() {
        return accentColor;
    }

    /**
     * Resolves the accent id set by the last updateColors, which is green before any style has
     * been resolved.
     */
    @Override
    public int getAccentColorValue(Context context) {
        return context.getResources().getColor(accentColor);
    }

    /**
     * Each index is read from preferences only while it is -1, so a random pick stays fixed until
     * resetOverrides. Only the night and font indexes are clamped, so the stored theme must be
     * 0..7 and the stored shape 0..4.
     */
    @Override
    public int getThemeStyleRes(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (themeIndex == -1) {
            themeIndex = sharedPreferences.getInt("theme", 0);
            themeIndex = themeIndex == themeCount ? randomIndex(themeCount) : themeIndex;
        }

        if (shapeIndex == -1) {
            shapeIndex = sharedPreferences.getInt("shape", 0);
            shapeIndex = shapeIndex == shapeCount ? randomIndex(shapeCount) : shapeIndex;
        }

        boolean dark = isDarkTheme(context);

        // Example: dark mode, theme 2, font_size 5 and shape 1 give themeStyles[1][2][1][1], with
        // the font index clamped from 5 to 1.
        int res = themeStyles[clampIndex(themeStyles.length, nightToIndex(dark))][themeIndex][clampIndex(2, getFontSize(context))][shapeIndex];
        // Runs after themeIndex is final, so the primary and accent ids match the returned style.
        updateColors(dark);

        return res;
    }

    @Override
    public int getControlColorIndex(Context context) {
        // Maps the unloaded -1 to 0, so callers get the first theme before any style has been
        // resolved.
        return themeIndex < 0 ? 0 : themeIndex;
    }

    @Override
    public int getBackgroundColor(Context context) {
        // Pure black in dark mode, near-white #fefefe otherwise.
        return Color.parseColor(isDarkTheme(context) ? "#000000" : "#fefefe");
    }

    /**
     * Picks the splash style. Unlike getThemeStyleRes it rereads "theme" on every call, re-rolling
     * a random choice each time, and it leaves shapeIndex untouched since splash styles have no
     * shape dimension.
     */
    @Override
    public int getThemeStyle(Context context) {
        // Set theme index
        themeIndex = PreferenceManager.getDefaultSharedPreferences(context).getInt("theme", 0);

        // Example: a stored 7 becomes randomIndex(7), a value in 0..6.
        themeIndex = themeIndex == themeCount ? randomIndex(themeCount) : themeIndex;

        boolean dark = isDarkTheme(context);

        // Get colors
        updateColors(dark);

        // Example: light mode, theme 4 and font_size 0 give splashStyles[0][4][0],
        // R.style.SplashThemeBlue2_FontNormal.
        return splashStyles[clampIndex(splashStyles.length, nightToIndex(dark))][themeIndex][clampIndex(2, getFontSize(context))];
    }

    /**
     * Logs cDefault and each swatch as hex under one tag. Each getter falls back to cDefault, so a
     * logged value equal to the default means that swatch is absent.
     */
    private void debugPalette(Palette palette, int cDefault) {
        DebugLog.debug("CRM_ThemeManager", "Default = " + ColorUtils.toHex(cDefault));
        DebugLog.debug("CRM_ThemeManager", "Dominant = " + ColorUtils.toHex(palette.getDominantColor(cDefault)));
        DebugLog.debug("CRM_ThemeManager", "Dark Vibrant = " + ColorUtils.toHex(palette.getDarkVibrantColor(cDefault)));
        DebugLog.debug("CRM_ThemeManager", "Dark Muted = " + ColorUtils.toHex(palette.getDarkMutedColor(cDefault)));
        DebugLog.debug("CRM_ThemeManager", "Light Vibrant = " + ColorUtils.toHex(palette.getLightVibrantColor(cDefault)));
        DebugLog.debug("CRM_ThemeManager", "Light Muted = " + ColorUtils.toHex(palette.getLightMutedColor(cDefault)));
    }

    /**
     * Index 0 selects the *_FontNormal styles and 1 the *_FontSmall ones; callers clamp the value
     * to 0..1.
     */
    private int getFontSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("font_size", 0);
    }

    /**
     * Clamps ret into 0..length-1; for length 2, -1 gives 0 and 3 gives 1. Assumes length is at
     * least 1.
     */
    private int clampIndex(int length, int ret) {
        return ret < 0 ? 0 : (ret >= length ? length - 1 : ret);
    }

    /**
     * Same mapping as nightToIndex; updateColors uses it to pick the light or dark row of the
     * color tables.
     */
    private int boolToIndex(boolean value) {
        return value ? 1 : 0;
    }

    private int nightToIndex(boolean night) {
        return night ? 1 : 0;
    }

    /**
     * Math.random is in [0, 1), so the floor already lies in 0..length-1; for example 0.99 * 7 =
     * 6.93 becomes 6. The bounds check is only a guard.
     */
    private int randomIndex(int length) {
        int ret = (int) Math.floor(Math.random() * length);
        return ret >= length ? length - 1 : (ret < 0 ? 0 : ret);
    }

    /**
     * themeIndex must be in 0..6 before this runs; both tables are indexed light (0) or dark (1),
     * then by theme.
     */
    private void updateColors(boolean night) {
        primaryColor = primaryColors[boolToIndex(night)][themeIndex];
        accentColor = accentColors[boolToIndex(night)][themeIndex];
    }
}
