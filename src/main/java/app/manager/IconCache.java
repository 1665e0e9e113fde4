/*
 * Maps category types to name patterns and icons. setDefault and every register must come before
 * load, which fills missing category icons with the default; resolve then does the lookup.
 */
package app.manager;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a zip's icon: the icon of the first name of its category found in the zip's name, else
 * the category's own icon, else the default.
 */
public class IconCache {
    private static final IconCache instance = new IconCache();

    private static class Entry {
        /**
         * Names are lowercased once here, and resolve lowercases the zip name, so matching ignores
         * case.
         */
        final List<String> names = new ArrayList<>();
        final List<Integer> icons;
        final int icon;

        Entry(List<String> names, List<Integer> icons, int icon) {
            for (String name : names) {
                this.names.add(name.toLowerCase());
            }
            this.icons = icons;
            this.icon = icon;
        }
    }

    private final SparseArray<Entry> entries = new SparseArray<>();
    private int defaultIcon;

    public static IconCache getInstance() {
        return instance;
    }

    public void register(int type, List<String> names, List<Integer> icons, int icon) {
        entries.put(type, new Entry(names, icons, icon));
    }

    public IconCache setDefault(int icon) {
        defaultIcon = icon;
        return this;
    }

    /**
     * Checks that every category can answer, falling back to the default icon where it has none.
     */
    public void load() {
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.valueAt(i);
            // An icon of 0 counts as none; a category registered after load keeps its 0.
            if (entry.icon == 0) {
                entries.setValueAt(i, new Entry(entry.names, entry.icons, defaultIcon));
            }
        }
    }

    public int resolve(int type, String name) {
        Entry entry = entries.get(type);
        // An unregistered type answers the default icon.
        if (entry == null) {
            return defaultIcon;
        }
        String lowerName = name.toLowerCase();
        // Names past the end of the icon list have no icon of their own
        for (int i = 0; i < entry.names.size() && i < entry.icons.size(); i++) {
            // An empty name is skipped, because every string contains "" and it would match any
            // zip. Example: names ["lineage", "pixel"] with icons [A] give A for "Lineage-18.zip",
            // but "pixel" has no icon, so "Pixel.zip" gets the category icon.
            if (!entry.names.get(i).isEmpty() && lowerName.contains(entry.names.get(i))) {
                return entry.icons.get(i);
            }
        }
        return entry.icon;
    }
}
