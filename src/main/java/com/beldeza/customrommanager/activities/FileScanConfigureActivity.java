/*
 * Reads the folder paths from the pathDefault and path columns of the zipCache table into one
 * list. It hands that list to a FolderAdapter rooted at the storage path, under the "path" key.
 * The empty view is chosen from the same list before the adapter receives it.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FolderAdapter;
import app.rom.core.data.store.RestoreCacheStore;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.filemanager.FileStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders scanned for zips: the default ones, which stay, and those where zips were found,
 * which can be removed from the scan.
 */
public class FileScanConfigureActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_file_scan_configure);

        List<String> folders = new ArrayList<>();
        // The list is passed in to be filled, so both columns end up in this one list in whatever
        // order load adds them.
        RestoreCacheStore.getInstance().withContext(this).table("zipCache")
                .columns(new String[]{"pathDefault", "path"}).load(folders);
        // The empty view is set once here; this class does not change it again when the adapter's
        // list changes.
        findViewById(R.id.emptyView).setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);

        FolderAdapter adapter = new FolderAdapter();
        adapter.setContext(this);
        adapter.setPrefKey("path");
        adapter.setRootPath(FileStore.getStoragePath(this));
        adapter.setFolders(folders);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
