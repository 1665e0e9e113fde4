package app.rom.config;

import com.beldeza.customrommanager.adfree.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Config class - Contains some important constants that is needed widely
 */
public class RomLists {

    /**
     * Arrays.asList gives a fixed-size list: set() works, but add() and remove() throw
     * UnsupportedOperationException.
     */
    public static final List<Integer> fallbackIcons = Arrays.asList(3, 4, 5, 6);

    /**
     * singletonList is fully immutable, so any write throws.
     */
    public static final List<Integer> baseIcon = Collections.singletonList(1);

    public static final List<Integer> altIcon = Collections.singletonList(2);

    /**
     * Covers 1 to 5 only, while fallbackIcons reaches 6, which is not in this list.
     */
    public static final List<Integer> allIcons = Arrays.asList(1, 2, 3, 4, 5);

    /**
     * A collection of names of ROMs
     */
    @Deprecated
    public static final String[] romNames = {
            "cm", "lineage", "AospExtended", "aosp",
            "RR", "ResurrectionRemix", "Resurrection",
            "omni", "pa", "aicp", "miui", "Nitrogen",
            "slim", "aoscp", "Cypher", "PixelExperience",
            "du", "Viper", "syberia", "CARBON", "XOSP", "OCT", "crDroid", "GlazeOS", "AOSiP", "Havoc",
            "Bootleggers", "Evolution", "Bliss", "dot", "Xtended", "StagOS", "AOSPA-Extended", "aokp"
    };

    /**
     * Icons of the above ROMs
     */
    @Deprecated
    public static final int[] romIcons = {
            R.drawable.cm, R.drawable.lineage, R.drawable.aex, R.drawable.rom,
            R.drawable.rr, R.drawable.rr, R.drawable.rr,
            R.drawable.omni, R.drawable.pa, R.drawable.aicp,
            R.drawable.miui, R.drawable.nitrogen, R.drawable.slim,
            R.drawable.aoscp, R.drawable.aoscp, R.drawable.pex, R.drawable.du
    };

    /**
     * A collection of Gapps file names
     */
    @Deprecated
    public static final String[] gappsNames = {
            "open_gapps"
    };

    /**
     * Icons for the above gapps addon
     */
    @Deprecated
    public static final int[] gappsIcons = {
            R.drawable.ic_ogapps
    };

    /**
     * A collection of extra tool icons
     */
    @Deprecated
    public static final int[] toolIcons = {
            R.drawable.ic_kernel, R.drawable.ic_patch,
            R.drawable.ic_addon, R.drawable.utilis
    };

    /**
     * A collection of addon names
     */
    @Deprecated
    public static final String[] addonNames = {"addon", "add-on", "add_on"};

    /**
     * The list of names of storage size units
     */
    public static final String[] sizeUnits = {"B", "kB", "MB", "GB", "TB"};

    /**
     * List of paths where an OpenRecoveryScript can exist
     */
    public static final List<String> recoveryScriptPaths = Arrays.asList(
            "/cache/recovery/openrecoveryscript",
            "/data/cache/recovery/openrecoveryscript",
            "/persist/cache/recovery/openrecoveryscript"
    );

    /**
     * Not final, so this is a process-wide setting that any class can reassign; 1200 holds only
     * until then.
     */
    public static int maxItems = 1200;

    /**
     * Mutable like maxItems; 132 is only the starting value.
     */
    public static int densityDpi = 132;

    /**
     * List of partitions
     */
    public static final String[] partitionNames = {
            "System",
            "Data",
            "Cache",
            "Recovery",
            "Boot",
            "Android Secure",
            "External SD"
    };

    /**
     * A list of preference keys
     */
    public static final List<String> preferenceKeys = Arrays.asList(
            "backup_on_board", "popular_section", "zip_file_organiser", "folder_settings",
            "installation_queue_2.0"
    );

}
