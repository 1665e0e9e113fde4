/*
 * Loads the official zip categories in a background task, counts each category's zips on storage,
 * then shows them as cards in a two-column grid. loadCategories is the task's callable, and its
 * list is handed to showCategories, which fills the adapter and shows or hides the empty view.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InfoCardAdapter;
import app.core.ZipInfoScanner;
import app.files.model.ThemeConfig;
import app.server.OfficialZipServer;
import app.task.BackgroundTask;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;

import java.util.Arrays;
import java.util.List;

/**
 * The official zip categories as cards with the count of their zips on storage: the popular ROMs
 * and GApps, or with "categoryView" every category. A tap opens the category's zips.
 */
public class PopularSectionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in place before the layout is
        // inflated.
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_list);

        BackgroundTask.<List<ThemeConfig>>builder().setActivity(this)
                .setCallable(this::loadCategories)
                .setConsumer(this::showCategories)
                .execute();
    }

    private List<ThemeConfig> loadCategories() {
        OfficialZipServer server = OfficialZipServer.getInstance();
        // The server's list is made ready before it is read below.
        server.ensureLoaded(this);
        // With the "categoryView" extra set to true every category is taken; otherwise only the
        // categories with ids 1 and 2 are kept.
        List<ThemeConfig> categories = getIntent().getBooleanExtra("categoryView", false)
                ? server.getZips() : server.filterZips(Arrays.asList(1, 2), true);
        for (ThemeConfig category : categories) {
            // Counts the category's zips into its count
            ZipInfoScanner.sortedZips(this, category);
        }
        return categories;
    }

    private void showCategories(List<ThemeConfig> categories) {
        // An empty list shows the empty view in place of the grid.
        findViewById(R.id.emptyView).setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        InfoCardAdapter adapter = new InfoCardAdapter();
        adapter.setContext(this);
        adapter.setItems(categories);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Two cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
    }
}
