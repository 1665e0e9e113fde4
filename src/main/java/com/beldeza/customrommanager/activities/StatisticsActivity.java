/*
 * Collects storage totals and per-zip details in a background task, then lays them out as labelled
 * text blocks. collectStats reads the storage size from StatFs and the file count from FileServer,
 * and marks each scanned zip by whether its path is in the install record. showStats turns the
 * totals and each category's summary into lines through one plural string.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.os.StatFs;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BlockAdapter;
import app.core.ZipInfoScanner;
import app.files.info.ZipLabels;
import app.files.model.FileEntry;
import app.files.model.FileItem;
import app.files.model.IntPicker;
import app.files.model.StorageStats;
import app.manager.FlashCategories;
import app.manager.InstallHistory;
import app.server.FileServer;
import app.task.BackgroundTask;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.filemanager.FileSizes;
import com.beldeza.customrommanager.filemanager.FileStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The storage's totals, then the zips on it by category, each with how many were installed.
 */
public class StatisticsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_info);

        BackgroundTask.<StorageStats>builder().setActivity(this)
                .setCallable(this::collectStats)
                .setConsumer(this::showStats)
                .execute();
    }

    private StorageStats collectStats() {
        String path = FileStore.getStoragePath(this);
        StorageStats stats = StorageStats.forPath(path);
        StatFs storage = new StatFs(path);
        stats.setTotalSize(storage.getTotalBytes());
        // Used space is total minus available: 64 GB total with 24 GB available gives 40 GB used.
        stats.setUsedSize(storage.getTotalBytes() - storage.getAvailableBytes());
        stats.setTotalCount(FileServer.getInstance().getFileCount());

        // The paths of every recorded install, so each zip can be looked up by its path.
        Set<String> installed = new HashSet<>();
        for (FileEntry install : InstallHistory.load(this)) {
            installed.add(install.getPath());
        }
        Map<Integer, Map<String, StorageStats.DetailStats>> details = new HashMap<>();
        for (FileItem zip : ZipInfoScanner.scanZips(this, FileServer.getInstance().getFiles())) {
            // A path is either in the set or not, so a zip counts at most one install, even if the
            // record lists it more than once.
            long installCount = installed.contains(zip.getPath()) ? 1 : 0;
            // Details are grouped by category type, then keyed by path. Each zip is one entry with
            // count 1 and its size; an installed 700 MB zip gets 1 install and 700 MB installed.
            details.computeIfAbsent(zip.getType(), type -> new HashMap<>())
                    .put(zip.getPath(), new StorageStats.DetailStats(1, zip.getSize(), installCount, installCount * zip.getSize()));
        }
        stats.setDetails(details);
        return stats;
    }

    private void showStats(StorageStats stats) {
        List<Pair<String, String>> blocks = new ArrayList<>();
        blocks.add(new Pair<>(getString(R.string.storage), getString(R.string.used_of,
                FileSizes.format(stats.getUsedSize()), FileSizes.format(stats.getTotalSize()))));
        blocks.add(new Pair<>(getString(R.string.stat_num_zips), describe(stats.getCount(), stats.getSize(), stats.getInstCount())));
        // Categories follow FlashCategories' order; a category with no summary in the stats is
        // left out.
        for (IntPicker category : FlashCategories.getInstance().getTypes()) {
            StorageStats.Counts counts = stats.getSummary(category.getId());
            if (counts != null) {
                long installs = 0;
                // A category's installs are the sum of its zips' counts, each 0 or 1.
                for (StorageStats.DetailStats detail : stats.getDetailsFor(category.getId()).values()) {
                    installs += detail.instCount;
                }
                blocks.add(new Pair<>(ZipLabels.getCategoryName(category.getId()), describe(counts.count, counts.size, installs)));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BlockAdapter(blocks));
    }

    private String describe(long count, long size, long installs) {
        // The count, cast to int, picks the plural form and is also the first format argument,
        // followed by the formatted size and the installs.
        return getResources().getQuantityString(R.plurals.zip_stats, (int) count, count, FileSizes.format(size), installs);
    }
}
