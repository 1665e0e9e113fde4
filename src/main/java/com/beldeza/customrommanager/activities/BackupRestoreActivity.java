/*
 * Loads the backup list off the UI path with BackgroundTask and hands the result to the
 * RecyclerPresenter, switching the empty view to match. A partition choice travels as a seven-bit
 * int, one bit per dialog entry. showBackupDialog turns the stored int into ticks and back into an
 * int, and backup turns the int into a FlagSet. backup then saves it under
 * "last_backup_partitions" and either queues the backup command or starts it at once. The
 * presenter is initialized in onCreate before the task can deliver a list to it.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.files.model.FlagSet;
import app.jobs.FlashJob;
import app.manager.BackupRestoreManager;
import app.manager.FlashQueue2;
import app.rom.config.AppConfig;
import app.task.BackgroundTask;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.RecyclerPresenter;
import com.beldeza.customrommanager.design.dialog.DialogBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The TWRP backups on storage. A tap restores one, a swipe deletes it; the menu backs up the
 * chosen partitions, and "simulate_backup" backs up those saved last time. With the second queue
 * on, backups and restores are queued instead of run.
 */
public class BackupRestoreActivity extends BaseActivity {
    /**
     * One presenter per activity; it gets its context and is initialized before the background
     * scan is started, so present never runs on an uninitialized presenter.
     */
    private final RecyclerPresenter presenter = new RecyclerPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_list);

        presenter.setContext(this);
        presenter.initialize();

        // findBackups is the task's callable and showBackups its consumer, so the list and empty
        // view change only after the scan has returned.
        BackgroundTask.<List<FlagSet>>builder().setActivity(this)
                .setCallable(this::findBackups)
                .setConsumer(this::showBackups)
                .execute();

        // With this extra the last saved mask is replayed without any dialog. If no mask was ever
        // saved, the default 0 makes backup show the error snackbar and stop.
        if (getIntent().getBooleanExtra("simulate_backup", false)) {
            backup(PreferenceManager.getDefaultSharedPreferences(this).getInt("last_backup_partitions", 0));
        }
    }

    private List<FlagSet> findBackups() {
        // A fresh manager is created and initialized on every call; getBackups is read only after
        // initialize has run.
        BackupRestoreManager manager = new BackupRestoreManager(this);
        manager.initialize();
        return manager.getBackups();
    }

    private void showBackups(List<FlagSet> backups) {
        // An empty list shows the empty view and a non-empty one hides it; present is still called
        // with the empty list.
        findViewById(R.id.emptyView).setVisibility(backups.isEmpty() ? View.VISIBLE : View.GONE);
        presenter.present(backups, 538);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.backup_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only backup_now is handled here; every other item, including the toolbar's home item,
        // goes to the default handling.
        if (item.getItemId() != R.id.backup_now) {
            return super.onOptionsItemSelected(item);
        }
        showBackupDialog();
        return true;
    }

    /**
     * Offers the seven partitions, with those saved last time ticked.
     */
    protected void showBackupDialog() {
        int last = PreferenceManager.getDefaultSharedPreferences(this).getInt("last_backup_partitions", 0);
        // Example: a stored mask of 5 has bits 0 and 2 set, so the first and third names, system
        // and cache, start ticked.
        boolean[] chosen = new boolean[7];
        for (int i = 0; i < chosen.length; i++) {
            chosen[i] = (last & (1 << i)) != 0;
        }
        List<String> names = Arrays.asList(getString(R.string.system), getString(R.string.data), getString(R.string.cache),
                getString(R.string.recovery), getString(R.string.boot), getString(R.string.and_sec), getString(R.string.ext_sd));
        DialogBuilder dialog = new DialogBuilder(this);
        dialog.setTitle(R.string.backup);
        dialog.setMessage(R.string.backup_select_partitions);
        dialog.setMultiChoiceItems(names, chosen, (view, which, isChecked) -> { });
        dialog.setPositiveButton(android.R.string.ok, view -> {
            // The mask is rebuilt from the array when OK is pressed, bit i for entry i. Ticking
            // system and data gives 1 | 2 = 3.
            int partitions = 0;
            for (int i = 0; i < chosen.length; i++) {
                partitions |= chosen[i] ? 1 << i : 0;
            }
            backup(partitions);
        });
        dialog.setNegativeButton(android.R.string.cancel, view -> { });
        dialog.show();
    }

    /**
     * @param partitions one bit a partition, in SDCRBAE order
     */
    private void backup(int partitions) {
        // Flag i mirrors bit i of the mask; any bit above 6 is ignored because the loop stops at
        // seven.
        FlagSet chosen = new FlagSet();
        for (int i = 0; i < 7; i++) {
            chosen.setFlag(i, (partitions & (1 << i)) != 0);
        }
        // A zero mask means nothing was chosen. The snackbar shows, and neither the preference nor
        // any queue is touched.
        if (partitions == 0) {
            Snackbar.make(findViewById(R.id.clayout), R.string.restore_select_error, Snackbar.LENGTH_LONG).show();
            return;
        }
        // Saved before the command is built, so the next dialog and the simulate_backup path both
        // start from this choice.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("last_backup_partitions", partitions).apply();
        // Both branches build the same backup command from the flag string. With the second queue
        // it is only added and a snackbar confirms it; otherwise FlashJob starts at once with it
        // as the sole command.
        if (AppConfig.useInstallationQueueV2) {
            FlashQueue2.getInstance().addCommand(FlashQueue2.createBackupCommand(chosen.toFlagString()));
            Snackbar.make(findViewById(R.id.clayout), R.string.flashqueue_add, Snackbar.LENGTH_LONG).show();
        } else {
            FlashJob.startFrom(this, Collections.singletonList(FlashQueue2.createBackupCommand(chosen.toFlagString())));
        }
    }
}
