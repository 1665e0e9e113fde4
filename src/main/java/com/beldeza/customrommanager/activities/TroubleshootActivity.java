/*
 * Shows three troubleshooting topics as a list. Each row has a title, its web link as the subtitle
 * and an icon, tinted with the theme's primary color. The no-argument showLinks supplies the fixed
 * lists, and the three-list overload builds the adapter and the RecyclerView.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InfoAdapter;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;

import java.util.Arrays;
import java.util.List;

/**
 * Troubleshooting topics; a tap opens the topic's page.
 */
public class TroubleshootActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_info);
        showLinks();
    }

    protected void showLinks() {
        // The three lists are matched by index: the first title goes with the first link and the
        // first icon, and so on, so they must keep the same length and order.
        showLinks(Arrays.asList(getString(R.string.trouble_root), getString(R.string.trouble_recovery),
                        getString(R.string.trouble_zips)),
                Arrays.asList("https://www.google.com/search?q=android+root+access",
                        "https://twrp.me/FAQ/", "https://www.google.com/search?q=flashable+zip"),
                Arrays.asList(R.drawable.ic_developer_board, R.drawable.ic_adb, R.drawable.ic_file));
    }

    /**
     * Lists titled links, each with an icon.
     */
    protected void showLinks(List<String> titles, List<String> links, List<Integer> icons) {
        InfoAdapter adapter = new InfoAdapter();
        adapter.setContext(this);
        adapter.setTitles(titles);
        adapter.setSubtitles(links);
        adapter.setIcons(icons);
        // Rows take the primary color of the current theme.
        adapter.setColor(ThemeManager.getInstance().getPrimaryColorValue(this));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
