/*
 * Three ints: icon and title are resource ids handed to a TextView, and id is passed back
 * unchanged.
 */
package com.beldeza.customrommanager.design.menu.items;

/**
 * One bottom menu entry: icon, title and the id its listener gets.
 */
public class MenuEntry {
    public final int icon;
    public final int title;
    public final int id;

    public MenuEntry(int icon, int title, int id) {
        this.icon = icon;
        this.title = title;
        this.id = id;
    }
}
