/*
 * Keeps a process-wide list of StateFlags entries queued for flashing, with lookups by path or
 * name, and supplies three wipe flags per category. The flags come from a per-category preference
 * set of labels. Built-in defaults are used instead when CompatUtils asks for them or when the
 * preference is absent.
 */
package app.manager;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import app.files.model.FileItem;
import app.files.model.StateFlags;
import app.rom.config.AppConfig;
import app.util.CompatUtils;

import com.beldeza.customrommanager.adfree.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

@Deprecated
public class FlashQueue {
    private static FlashQueue instance;

    private final ArrayList<StateFlags> items = new ArrayList<>();

    /**
     * Index 0 is the data wipe, 1 the cache wipe and 2 the dalvik wipe, the same order
     * getWipeFlags fills.
     */
    private static final boolean[] romFlags = {true, true, true};
    private static final boolean[] gappsFlags = {false, true, true};
    private static final boolean[] otherFlags = {false, false, true};

    public static FlashQueue getInstance() {
        if (instance == null) {
            instance = new FlashQueue();
        }

        if (AppConfig.debug) {
            Log.d("CustomROMManager", "getFlashQueueManager: Total items in flashqueue - " + instance.size());
        }

        return instance;
    }

    /**
     * Categories 1, 2 and 6 get these shared static arrays; any other category gets a new
     * all-false array.
     */
    private boolean[] defaultFlags(int category) {
        if (category == 1) {
            return romFlags;
        } else if (category == 2) {
            return gappsFlags;
        } else if (category == 6) {
            return otherFlags;
        }

        boolean[] flags = new boolean[3];
        Arrays.fill(flags, false);

        return flags;
    }

    public void add(StateFlags flashTask) {
        items.add(flashTask);
    }

    public void clear() {
        items.clear();
    }

    public ArrayList<StateFlags> getItems() {
        return items;
    }

    /**
     * Case-insensitive substring match on the item path that returns the first hit in queue order
     * and skips entries without an item. Example: gapps matches /sdcard/Open_GApps.zip.
     */
    public StateFlags findItem(String string) {
        for (int i = 0; i < items.size(); i++) {
            FileItem item = items.get(i).getItem();

            if (item != null && item.getPath().toLowerCase().contains(string.toLowerCase())) {
                if (AppConfig.debug) {
                    Log.d("CustomROMManager", "Found flashqueue entry for " + string + " at position " + i);
                }

                return items.get(i);
            }
        }

        if (AppConfig.debug) {
            Log.d("CustomROMManager", "Could not find flashqueue entry for " + string);
        }

        return null;
    }

    public int size() {
        return items.size();
    }

    public boolean[] getWipeFlags(Context context, int category) {
        if (CompatUtils.useDefaultFlags()) {
            return defaultFlags(category);
        }

        String setting = null;

        if (category == 1) {
            setting = "rom_quick_flash";
        } else if (category == 2) {
            setting = "gapps_quick_flash";
        } else if (category == 6) {
            setting = "others_quick_flash";
        }

        Set<String> preferences = PreferenceManager.getDefaultSharedPreferences(context).getStringSet(setting, null);

        if (preferences == null) {
            return defaultFlags(category);
        }

        boolean[] flags = new boolean[3];
        Arrays.fill(flags, false);

        // Labels are compared with the localized strings, so a set holding only the wipe-cache
        // label gives false, true, false.
        for (String preference : preferences) {
            if (preference.equals(context.getString(R.string.wipe_data))) {
                flags[0] = true;
            }
            if (preference.equals(context.getString(R.string.wipe_cache))) {
                flags[1] = true;
            }
            if (preference.equals(context.getString(R.string.wipe_dalvik))) {
                flags[2] = true;
            }
        }

        return flags;
    }

    public boolean containsItem(String string) {
        return findItem(string) != null;
    }

    /**
     * Unlike findItem, this needs an exact, case-sensitive name match and removes only the first
     * match. Any exception, such as from an entry without an item, ends the search and returns
     * false.
     */
    public boolean removeItem(String string) {
        try {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getItem().getName().equals(string)) {
                    items.remove(i);
                    return true;
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }
}
