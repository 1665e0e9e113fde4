/*
 * Binds the FileOrganiser's settings to two switches, a detect button and a list of storages.
 * Every change is written straight to the organiser and sets AppConfig.restartPending. Folder
 * changes run on a background task: null asks the organiser to detect a folder, and a path is
 * offered through trySetDir. onDirSet then shows the organiser's folder and reports a rejected
 * path.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.os.StatFs;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import app.adapters.StorageOptionAdapter;
import app.manager.FileOrganiser;
import app.rom.config.AppConfig;
import app.task.BackgroundTask;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.filemanager.FileSearcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the zip organiser: on or off, category subfolders, and the folder the zips are copied
 * into, detected or on the chosen storage when it has room. A change has the home screen rebuild
 * its organiser cards when it is shown again.
 */
public class ZipOrganiserSetupActivity extends BaseActivity {
    private FileOrganiser organiser;
    /**
     * Kept as a field because the adapter's callback turns a tapped position back into its root.
     */
    private List<String> roots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_organiser_setup);

        // Created first, since both switches and showDir read it.
        organiser = new FileOrganiser(this);
        SwitchCompat enabled = findViewById(R.id.organiser_enabled);
        enabled.setChecked(organiser.isEnabled());
        enabled.setOnCheckedChangeListener((view, checked) -> {
            organiser.setEnabled(checked);
            // Set on every toggle, even one that switches back to the earlier value.
            AppConfig.restartPending = true;
        });
        SwitchCompat subfolders = findViewById(R.id.organiser_subfolders);
        subfolders.setChecked(organiser.isSubfolders());
        subfolders.setOnCheckedChangeListener((view, checked) -> {
            organiser.setSubfolders(checked);
            AppConfig.restartPending = true;
        });
        // The detect button passes null, which setDir treats as a request to detect.
        findViewById(R.id.organiser_detect).setOnClickListener(view -> setDir(null));
        showDir();

        roots = new FileSearcher(this).getStoragePaths();
        List<StorageOptionAdapter.StorageOption> options = new ArrayList<>();
        int initial = -1;
        for (String root : roots) {
            // Used space is total minus available, for example 64 GB total with 20 GB free gives
            // 44 GB used.
            StatFs stats = new StatFs(root);
            options.add(new StorageOptionAdapter.StorageOption(R.drawable.ic_folder, new File(root).getName(), root,
                    stats.getTotalBytes(), stats.getTotalBytes() - stats.getAvailableBytes()));
            // A plain string prefix test. If several roots match, the last one wins; if none does,
            // initial stays -1.
            if (organiser.getDir() != null && organiser.getDir().startsWith(root)) {
                initial = options.size() - 1;
            }
        }
        RecyclerView recyclerView = findViewById(R.id.storage_options);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A tapped storage proposes a "Zips" folder directly under its root.
        recyclerView.setAdapter(new StorageOptionAdapter(this, options, initial,
                position -> setDir(new File(roots.get(position), "Zips").getAbsolutePath())));
    }

    /**
     * Detects the best folder, or takes the given one when its storage has room for the zips.
     */
    private void setDir(String dir) {
        BackgroundTask.<Boolean>builder().setActivity(this)
                .setCallable(() -> {
                    // Detection always counts as accepted; only a given path can be refused.
                    if (dir == null) {
                        organiser.detect(true);
                        return true;
                    }
                    return organiser.trySetDir(dir);
                })
                .setConsumer(this::onDirSet)
                .execute();
    }

    private void onDirSet(boolean accepted) {
        // The folder is shown again whatever the outcome, so the text always follows the
        // organiser.
        showDir();
        if (accepted) {
            AppConfig.restartPending = true;
        } else {
            Snackbar.make(findViewById(R.id.clayout), R.string.organiser_no_room, Snackbar.LENGTH_LONG).show();
        }
    }

    private void showDir() {
        // A null or empty folder shows the "not available" text.
        String dir = organiser.getDir();
        ((TextView) findViewById(R.id.organiser_dir)).setText(dir == null || dir.isEmpty() ? getString(R.string.not_available) : dir);
    }
}
