/*
 * Bundles one file item with three wipe choices, which can be set singly, together, or from an
 * array.
 */
package app.files.model;

/**
 * Holds one item and its three wipes; getFlags and setFlags use the order data, cache, dalvik.
 */
@Deprecated
public class StateFlags {
    private FileItem item;
    private boolean wipeData, wipeCache, wipeDalvik;

    public boolean isWipeCache() {
        return wipeCache;
    }

    public boolean isWipeDalvik() {
        return wipeDalvik;
    }

    public boolean isWipeData() {
        return wipeData;
    }

    public boolean[] getFlags() {
        // A new array is built on each call, so changing it leaves these fields as they are.
        return new boolean[]{isWipeData(), isWipeCache(), isWipeDalvik()};
    }

    public FileItem getItem() {
        return item;
    }

    public void setWipeCache(boolean wipeCache) {
        this.wipeCache = wipeCache;
    }

    public void setWipeDalvik(boolean wipeDalvik) {
        this.wipeDalvik = wipeDalvik;
    }

    public void setWipeData(boolean wipeData) {
        this.wipeData = wipeData;
    }

    public void setWipes(boolean data, boolean cache, boolean dalvik) {
        setWipeData(data);
        setWipeCache(cache);
        setWipeDalvik(dalvik);
    }

    /**
     * flags needs at least three entries; entries after index 2 are ignored.
     */
    public void setFlags(boolean[] flags) {
        setWipes(flags[0], flags[1], flags[2]);
    }

    public void setItem(FileItem item) {
        this.item = item;
    }
}
