/*
 * Removes the entries whose "zip_path" extra is one of the given paths from the list MenuItems
 * returns, so searches stop offering deleted zips.
 */
package app.manager;

import android.os.Bundle;

import app.prefs.menu.MenuItem;
import app.prefs.menu.MenuItems;

import java.util.ArrayList;
import java.util.List;

/**
 * The lists of zips kept between screens, such as the search entries; deleted files leave them.
 */
public class ListCache {
    private static final ListCache instance = new ListCache();

    public static ListCache getInstance() {
        return instance;
    }

    public void removePaths(List<String> paths) {
        List<MenuItem> entries = MenuItems.getInstance().getItems();
        if (entries == null) {
            return;
        }
        List<MenuItem> gone = new ArrayList<>();
        for (MenuItem entry : entries) {
            Bundle extras = entry.getExtras();
            if (extras != null && paths.contains(extras.getString("zip_path"))) {
                gone.add(entry);
            }
        }
        // Matches are gathered during the loop and removed after it, since removing inside a
        // for-each throws ConcurrentModificationException.
        entries.removeAll(gone);
    }
}
