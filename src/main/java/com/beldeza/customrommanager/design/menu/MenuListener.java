/*
 * Receives MenuEntry.id from BottomMenu rows on every tap, including repeated taps.
 */
package com.beldeza.customrommanager.design.menu;

/**
 * Told which bottom menu entry was picked, by the entry's id.
 */
public interface MenuListener {
    void onMenuItemSelected(int id);
}
