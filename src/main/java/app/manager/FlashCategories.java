/*
 * Holds the seven flash categories, DEFAULT through OTHERS, as IntPicker entries built once by
 * init, and picks a category for a file path. findType checks the non-default types in list order
 * and returns the first whose name fragments appear in the path and whose minimum size the file
 * meets. The ROM and GAPPS minimums come from preferences, so reset and then init must run to pick
 * up changed values. init must run before getType or findType, which index the list.
 */
package app.manager;

import android.content.Context;
import android.preference.PreferenceManager;

import app.files.model.IntPicker;
import app.rom.config.AppConfig;
import app.rom.config.IconMap;

import com.beldeza.customrommanager.adfree.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlashCategories {
    private static final FlashCategories INSTANCE = new FlashCategories();

    private boolean initialized = false;
    /**
     * Its length is the bound at which getType falls back to the default entry.
     */
    private final int[] categoryIds = {0, 1, 2, 3, 4, 5, 6};
    private final String[] categoryNames = {"DEFAULT", "ROM", "GAPPS", "KERNEL", "PATCH", "ADDON", "OTHERS"};

    private final List<IntPicker> types = new ArrayList<>();

    private FlashCategories() {
    }

    public static FlashCategories getInstance() {
        return INSTANCE;
    }

    /**
     * A path matches when it contains one of the type's names and its file is at least the type's
     * minimum size. A missing file has length 0, so only types with a zero minimum match it.
     */
    private boolean matches(IntPicker type, String path) {
        boolean match = false;

        for (String name : type.getNames()) {
            if (path.contains(name)) {
                match = true;
                break;
            }
        }

        if (!match) return false;

        File file = new File(path);

        // length is in bytes, so the minimums set in init are byte thresholds.
        return file.length() >= type.getMinSize();
    }

    /**
     * Only clears the flag; the old entries stay until the next init rebuilds the list.
     */
    public void reset() {
        this.initialized = false;
    }

    public List<IntPicker> getTypes() {
        return types;
    }

    /**
     * Ids equal list positions because init adds the types in id order. An id of 7 or more maps to
     * DEFAULT, and id is expected to be non-negative.
     */
    public IntPicker getType(int id) {
        if (id >= categoryIds.length) {
            return types.get(0);
        } else {
            return types.get(id);
        }
    }

    /**
     * OTHERS has an empty name and a zero minimum, so it matches every path the earlier types
     * miss. After init, the DEFAULT fallback below is therefore not reached. Example: a path
     * containing kernel that matches no ROM or GAPPS entry gets KERNEL.
     */
    public IntPicker findType(String typeName) {
        for (IntPicker i: getTypes()) {
            if (i.getId() != 0) {
                if (matches(i, typeName)) {
                    return i;
                }
            }
        }

        return getType(0);
    }

    public void init(Context context) {
        if (initialized) {
            // Already initialised
            return;
        }

        // Drops the entries left from before a reset so the rebuild does not duplicate them.
        if (!types.isEmpty()) {
            // Not Empty
            types.clear();
        }

        // Default
        IntPicker def = new IntPicker();
        def.setId(0);
        def.setLabel("DEFAULT");
        // The empty name matches any path, but findType skips id 0, so DEFAULT is only reached
        // through getType.
        def.setNames(Collections.singletonList(""));
        def.setShuffle(false);
        def.setMinSize(0);
        def.addValue(R.drawable.utilis);

        // ROM
        IntPicker rom = new IntPicker();
        int romMinSize = PreferenceManager.getDefaultSharedPreferences(context).getInt("romMinSize", AppConfig.defaultRomMinSize);
        rom.setId(1);
        rom.setLabel("ROM");
        rom.setNames(IconMap.romNameList);
        rom.setShuffle(true);
        // The stored value is scaled by AppConfig.sizeMultiplier to give the byte threshold that
        // matches compares to the file length.
        rom.setMinSize(romMinSize * AppConfig.sizeMultiplier);
        rom.addValue(R.drawable.ic_android);
        rom.setFallbacks(IconMap.romIconList);

        // GAPPS
        IntPicker gapps = new IntPicker();
        int gappsMinSize = PreferenceManager.getDefaultSharedPreferences(context).getInt("gappsMinSize", AppConfig.defaultGappsMinSize);
        gapps.setId(2);
        gapps.setLabel("GAPPS");
        gapps.setNames(IconMap.gappsNameList);
        gapps.setShuffle(true);
        gapps.setMinSize(gappsMinSize * AppConfig.sizeMultiplier);
        gapps.addValue(R.drawable.gapps);
        gapps.setFallbacks(IconMap.gappsIconList);

        // KERNEL
        IntPicker kernel = new IntPicker();
        kernel.setId(3);
        kernel.setLabel("KERNEL");
        kernel.setNames(Collections.singletonList("kernel"));
        kernel.setShuffle(true);
        kernel.setMinSize(0);
        kernel.addValue(R.drawable.ic_kernel);

        // PATCH
        IntPicker patch = new IntPicker();
        patch.setId(4);
        patch.setLabel("PATCH");
        patch.setNames(Collections.singletonList("patch"));
        patch.setShuffle(true);
        patch.setMinSize(0);
        patch.addValue(R.drawable.ic_patch);

        // ADDON
        IntPicker addon = new IntPicker();
        addon.setId(5);
        addon.setLabel("ADDON");
        addon.setNames(IconMap.addonNameList);
        addon.setShuffle(true);
        addon.setMinSize(0);
        addon.addValue(R.drawable.ic_addon);

        // OTHER
        IntPicker other = new IntPicker();
        other.setId(6);
        other.setLabel("OTHERS");
        other.setNames(Collections.singletonList(""));
        other.setShuffle(true);
        other.setMinSize(0);
        other.addValue(R.drawable.utilis);

        // Add to list
        this.types.add(def);
        this.types.add(rom);
        this.types.add(gapps);
        this.types.add(kernel);
        this.types.add(patch);
        this.types.add(addon);
        this.types.add(other);

        initialized = true;
    }
}
