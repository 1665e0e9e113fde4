/*
 * Converts dp to pixels using the system display density over the 160 dpi baseline, so 10 dp is 30
 * px at 480 dpi.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {

    public static float dpToPx(float dp){
        return dp * ((float)Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

}
