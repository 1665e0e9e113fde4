/*
 * Loads the install record once into a list that the adapter shows. The adapter's remove listener
 * updates that list and the stored record, and keeps the empty view in step.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.InstallationAdapter;
import app.files.model.FileEntry;
import app.manager.InstallHistory;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;

import java.util.List;

/**
 * The zips sent to recovery, newest first. A tap views one that still exists or removes it from
 * the record.
 */
public class RecentInstallationActivity extends BaseActivity {
    /**
     * Loaded in onCreate; remove takes entries out of it as rows are removed.
     */
    private List<FileEntry> installs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_list);

        installs = InstallHistory.load(this);
        InstallationAdapter adapter = new InstallationAdapter(this);
        adapter.setItems(installs);
        adapter.setRemoveListener(this::remove);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        showEmpty();
    }

    private void remove(int position) {
        // The entry taken out of the list at that position is the one removed from the stored
        // record, so the list and the record drop the same install.
        InstallHistory.remove(this, installs.remove(position));
        // Removing the last row shows the empty view.
        showEmpty();
    }

    private void showEmpty() {
        findViewById(R.id.emptyView).setVisibility(installs.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
