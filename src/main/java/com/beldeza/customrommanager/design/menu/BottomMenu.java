/*
 * Collects groups and settings, then createView builds a fresh view tree from them on each call.
 * The tree holds the header if it is enabled, handed to the HeaderBinder once added. After it
 * comes, for each group, a title row followed by one clickable row per entry. Configure everything
 * before createView; rows read the listener only when tapped, so it may be set later.
 */
package com.beldeza.customrommanager.design.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.menu.items.MenuEntry;
import com.beldeza.customrommanager.design.menu.items.MenuGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home screen's menu: an optional header, then groups of entries. A tap on an entry tells the
 * listener its id.
 */
public class BottomMenu {
    public interface HeaderBinder {
        void onBound(View header);
    }

    private final List<MenuGroup> groups = new ArrayList<>();
    private MenuListener listener;
    private boolean headerEnabled;
    private HeaderBinder headerBinder;

    public static BottomMenu newInstance() {
        return new BottomMenu();
    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    public void setHeaderEnabled(boolean headerEnabled) {
        this.headerEnabled = headerEnabled;
    }

    public void setOnHeaderBound(HeaderBinder headerBinder) {
        this.headerBinder = headerBinder;
    }

    public void addGroups(MenuGroup... groups) {
        // Groups keep call order and are never deduplicated, so adding the same group twice shows
        // it twice.
        this.groups.addAll(Arrays.asList(groups));
    }

    public View createView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With no parent, the root's XML layout params are ignored; the caller places the returned
        // view.
        View view = inflater.inflate(R.layout.bottom_menu, null);
        LinearLayout list = view.findViewById(R.id.bottom_menu_list);

        if (headerEnabled) {
            // Inflating against the list without attaching gives the header the list's
            // LayoutParams before addView.
            View header = inflater.inflate(R.layout.bottom_menu_header, list, false);
            list.addView(header);
            if (headerBinder != null) {
                headerBinder.onBound(header);
            }
        }

        for (MenuGroup group : groups) {
            TextView title = (TextView) inflater.inflate(R.layout.bottom_menu_group, list, false);
            title.setText(group.title);
            list.addView(title);
            for (MenuEntry entry : group.entries) {
                TextView row = (TextView) inflater.inflate(R.layout.item_choice, list, false);
                row.setText(entry.title);
                // Sets only a start icon; an entry icon of 0 leaves the row without a drawable.
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(entry.icon, 0, 0, 0);
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onMenuItemSelected(entry.id);
                    }
                });
                list.addView(row);
            }
        }
        return view;
    }
}
