/*
 * Reads one zip's info in a background task and hands the FileItem to showDetails. showDetails
 * lists the name, folder, size, category, version and build date as label and value blocks.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BlockAdapter;
import app.core.ZipInfoScanner;
import app.files.info.ZipLabels;
import app.files.model.FileItem;
import app.task.BackgroundTask;
import app.util.DateUtils;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.filemanager.FileSizes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One zip's details: the zip of the "zip_path" extra, or the file of the intent's data.
 */
public class ZipInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_info);

        String path = getIntent().getStringExtra("zip_path");
        // The extra wins; the data's path is read only when the extra is missing and data is
        // present, so with neither the path stays null.
        if (path == null && getIntent().getData() != null) {
            path = getIntent().getData().getPath();
        }
        // A final copy for the lambda, since path may be reassigned above.
        final String zipPath = path;

        BackgroundTask.<FileItem>builder().setActivity(this)
                .setCallable(() -> ZipInfoScanner.createZipInfo(this, zipPath, null))
                .setConsumer(this::showDetails)
                .execute();
    }

    private void showDetails(FileItem item) {
        // A null or empty version shows the not-available text.
        String version = item.getVersion() == null || item.getVersion().isEmpty()
                ? getString(R.string.not_available) : item.getVersion();
        List<Pair<String, String>> blocks = new ArrayList<>();
        blocks.add(new Pair<>(getString(R.string.name), item.getName()));
        // The folder is the parent of the zip's path: for x/y/a.zip it is x/y.
        blocks.add(new Pair<>(getString(R.string.folder), new File(item.getPath()).getParent()));
        blocks.add(new Pair<>(getString(R.string.size), FileSizes.format(item.getSize())));
        blocks.add(new Pair<>(getString(R.string.category), ZipLabels.getCategoryName(item.getType())));
        blocks.add(new Pair<>(getString(R.string.version), version));
        // The build date is formatted with this activity as the context.
        blocks.add(new Pair<>(getString(R.string.build_date), DateUtils.formatDate(this, item.getBuildDate())));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BlockAdapter(blocks));
    }
}
