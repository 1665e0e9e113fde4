/*
 * Color helpers built on android.graphics.Color: darkening by HSV value or by RGB scaling, random
 * colors with one strong channel, hex formatting, and light or dark tests against the inverted
 * brightness from luminance.
 */
package app.util;

import android.graphics.Color;
import android.os.Build;

/**
 *   Basic color manipulation helper
 */

public class ColorUtils {

    // 1 minus the perceived brightness, so darker colors give higher values
    private static double luminance(int input){
        return 1.0 - (0.299 * Color.red(input) + 0.587 *
                Color.green(input) + 0.114 * Color.blue(input)) / 255;
    }

    /**
     * Keeps hue and saturation and cuts the value to 80 percent, unlike darken, whose 0.8 removes
     * 80 percent of each RGB channel.
     */
    public static int darkenHsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        return Color.HSVToColor(hsv);
    }

    public static int darken(int color) {
        return darkenBy(color, 0.8f);
    }

    /**
     * Each channel becomes c*(1-ratio), a blend toward black: with 0.8, a channel of 255 ends at
     * 51. Alpha is kept.
     */
    public static int darkenBy(int color, float ratio) {
        int red = (int) ((Color.red(color) * (1 - ratio) / 255) * 255);
        int green = (int) ((Color.green(color) * (1 - ratio) / 255) * 255);
        int blue = (int) ((Color.blue(color) * (1 - ratio) / 255) * 255);
        int alpha = Color.alpha(color);

        return Color.argb(alpha, red, green, blue);
    }

    public static int randomDark(){
        int[] color = new int[3];
        int forcedIndex = (int) (Math.random() * 3);
        // One random channel is forced into 128 to 255; because it can never be 0, the loop below
        // fills only the two untouched channels, here with 32 to 127.
        color[forcedIndex] = (int) (128 + Math.random() * 128);

        for (int i=0; i<3; i++){
            if (color[i] == 0) {
                color[i] = (int) (32 + Math.random() * 96);
            }
        }

        return Color.rgb(color[0], color[1], color[2]);
    }

    public static int randomBright(){
        int[] color = new int[3];
        int forcedIndex = (int) (Math.random() * 3);
        color[forcedIndex] = (int) (128 + Math.random() * 128);

        for (int i=0; i<3; i++){
            if (color[i] == 0) {
                // The remaining channels get 96 to 223, brighter than the 32 to 127 used by
                // randomDark.
                color[i] = (int) (96 + Math.random() * 128);
            }
        }

        return Color.rgb(color[0], color[1], color[2]);
    }

    public static String toHex(int color) {
        // The mask drops alpha, so 0x80336600 gives #336600.
        return String.format("#%06X", (0xFFFFFF & color));
    }

    public static final double threshold = Build.VERSION.SDK_INT > 27 ? 0.8 : 0.88;

    /**
     * luminance is inverted, so with limit 0.8 this holds only for colors whose weighted
     * brightness is at most 0.2: black gives 1.0 and passes, white gives 0.0 and fails; isDark is
     * the mirror test.
     */
    public static boolean isLight(int color, double limit) {
        return luminance(color) >= limit;
    }

    public static boolean isDark(int color, double limit) {
        return luminance(color) <= limit;
    }


}
