/*
 * Holds fixed lookup tables of file-name fragments for ROMs, gapps packages and addons, with
 * drawable lists beside the first two, plus a mapping from plain tool icons to colored ones. All
 * members are static, so every caller shares the same lists. gappsNameList and gappsIconList have
 * the same length and order, pairing open_gapps with ic_ogapps and gapps with gapps.
 */
package app.rom.config;

import com.beldeza.customrommanager.adfree.R;

import java.util.Arrays;
import java.util.List;

public final class IconMap {
    /**
     * Arrays.asList returns a fixed-size list backed by an array, so set works but add or remove
     * throws UnsupportedOperationException; the same holds for the other lists here.
     */
    public static final List<String> romNameList = Arrays.asList(
            "cm", "lineage", "AospExtended", "aosp",
            "RR", "ResurrectionRemix", "Resurrection",
            "omni", "pa", "aicp", "miui", "Nitrogen",
            "slim", "aoscp", "Cypher", "PixelExperience",
            "du", "Viper", "syberia", "CARBON", "XOSP", "OCT",
            "crDroid", "GlazeOS", "AOSiP", "Havoc",
            "Bootleggers", "Evolution", "Bliss", "dot", "Xtended", "StagOS", "AOSPA-Extended", "aokp"
    );

    public static final List<Integer> romIconList = Arrays.asList(
            R.drawable.cm, R.drawable.lineage, R.drawable.aex, R.drawable.rom,
            R.drawable.rr, R.drawable.rr, R.drawable.rr,
            R.drawable.omni, R.drawable.pa, R.drawable.aicp,
            R.drawable.miui, R.drawable.nitrogen, R.drawable.slim,
            R.drawable.aoscp, R.drawable.aoscp, R.drawable.pex, R.drawable.du
    );

    public static final List<String> gappsNameList = Arrays.asList(
            "open_gapps", "gapps"
    );

    public static final List<Integer> gappsIconList = Arrays.asList(
            R.drawable.ic_ogapps, R.drawable.gapps
    );

    public static final List<String> addonNameList = Arrays.asList(
            "addon", "add-on", "add_on"
    );

    /**
     * Six drawable IDs map to their colored variants, for example ic_kernel gives
     * ic_kernel_colored; any other ID, including an already colored one, comes back unchanged, so
     * calling it twice gives the same result.
     */
    public static int toColoredIcon(int icon) {
        switch (icon) {
            case R.drawable.ic_android:
                return R.drawable.ic_android_colored;
            case R.drawable.ic_addon:
                return R.drawable.ic_addon_colored;
            case R.drawable.ic_kernel:
                return R.drawable.ic_kernel_colored;
            case R.drawable.ic_patch:
                return R.drawable.ic_patch_colored;
            case R.drawable.utilis:
                return R.drawable.utilis_colored;
            case R.drawable.gapps:
                return R.drawable.gapps_colored;
            default:
                return icon;
        }
    }
}
