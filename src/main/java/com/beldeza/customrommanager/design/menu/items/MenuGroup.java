package com.beldeza.customrommanager.design.menu.items;

import java.util.Arrays;
import java.util.List;

/**
 * A titled group of bottom menu entries.
 */
public class MenuGroup {
    public final int title;
    public final List<MenuEntry> entries;

    public MenuGroup(int title, MenuEntry... entries) {
        this.title = title;
        // A fixed-size list backed by the varargs array; with no entries, the group shows only its
        // title.
        this.entries = Arrays.asList(entries);
    }
}
