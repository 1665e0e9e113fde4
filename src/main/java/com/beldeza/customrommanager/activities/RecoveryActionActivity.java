/*
 * Shows FlashQueue2's command list in a RecyclerView and edits that list in place. Deleting from a
 * row's sheet or by a swipe, dragging through an ItemTouchHelper, and inserting a wipe from a
 * dialog all change the queue, then call showQueue to redraw and to show or hide the empty view.
 * When the intent carries a zip, its info is read in a background task and a wipe plus an install
 * command are appended before the queue is shown. The menu hands the queue, as it stands, to
 * FlashJob.
 */
package com.beldeza.customrommanager.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecoveryActionAdapter;
import app.core.ZipInfoScanner;
import app.files.model.BaseModel;
import app.files.model.FileItem;
import app.files.model.RecoveryCommand;
import app.jobs.FlashJob;
import app.manager.FlashCategories;
import app.manager.FlashQueue2;
import app.task.BackgroundTask;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.dialog.ChoiceDialog;
import com.beldeza.customrommanager.design.swipe.SwipeColors;
import com.beldeza.customrommanager.design.swipe.SwipeTouchBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The second installation queue: recovery commands in the order they run. A row's sheet deletes
 * the command or adds a wipe before it, the handle drags it, a swipe deletes it; the menu runs the
 * queue in recovery. A zip in the intent's data is added after the wipes of its category.
 */
public class RecoveryActionActivity extends BaseActivity {
    private RecoveryActionAdapter adapter;
    /**
     * Built after the adapter, but the selection handler reads it only when a drag starts, by
     * which time it is set.
     */
    private ItemTouchHelper touchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_list);

        adapter = new RecoveryActionAdapter(new DiffUtil.ItemCallback<RecoveryCommand<BaseModel>>() {
            @Override
            public boolean areItemsTheSame(@NonNull RecoveryCommand<BaseModel> oldItem, @NonNull RecoveryCommand<BaseModel> newItem) {
                // Rows match only when they hold the same command object, so two equal commands
                // are still separate rows.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull RecoveryCommand<BaseModel> oldItem, @NonNull RecoveryCommand<BaseModel> newItem) {
                // Contents match when both commands produce the same command line.
                return oldItem.toCommandLine().equals(newItem.toCommandLine());
            }
        }, this);
        adapter.setDeleteListener(this::removeCommand);
        adapter.setWipeListener(this::askWipe);
        adapter.setSelectionHandler(holder -> touchHelper.startDrag(holder));

        touchHelper = new SwipeTouchBuilder()
                .setContext(this)
                .setSwipeListener((direction, position) -> removeCommand(position))
                .setMoveListener((from, to) -> Collections.swap(commands(), from, to))
                .setColors(new SwipeColors(this, R.color.colorRed, Color.WHITE))
                .buildHelper();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        touchHelper.attachToRecyclerView(recyclerView);
        // The adapter shows the queue's own list, so a drag reorders the queue itself
        adapter.submitList(commands());

        if (getIntent().getData() != null) {
            String path = getIntent().getData().getPath();
            // The zip's info is read in a background task. addZip receives the result and shows
            // the queue itself, so showQueue is called directly only when there is no zip.
            BackgroundTask.<FileItem>builder().setActivity(this)
                    .setCallable(() -> ZipInfoScanner.createZipInfo(this, path, null))
                    .setConsumer(this::addZip)
                    .execute();
        } else {
            showQueue();
        }
    }

    private List<RecoveryCommand<BaseModel>> commands() {
        return FlashQueue2.getInstance().getCommands();
    }

    private void addZip(FileItem item) {
        // The wipe command for the zip's category is added first, so it runs before the install.
        FlashQueue2.getInstance().addCommand(FlashQueue2.createWipeCommand(this, FlashCategories.getInstance().getType(item.getType())));
        RecoveryCommand<BaseModel> install = FlashQueue2.createInstallCommand(item.getPath());
        // The install keeps the zip's FileItem as its target.
        install.setTarget(item);
        FlashQueue2.getInstance().addCommand(install);
        showQueue();
    }

    private void showQueue() {
        // A full refresh, since every edit changes the shown list in place instead of submitting a
        // new one.
        adapter.notifyDataSetChanged();
        findViewById(R.id.emptyView).setVisibility(commands().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void removeCommand(int position) {
        // Shared by the row's delete and by a swipe, both of which pass the adapter position.
        commands().remove(position);
        showQueue();
    }

    /**
     * Offers the three wipes; the chosen one goes before the command at the position.
     */
    private void askWipe(int position) {
        ChoiceDialog dialog = new ChoiceDialog(this);
        dialog.setTitle(R.string.recovery_action_wipe);
        dialog.setChoices(Arrays.asList(getString(R.string.wipe_data), getString(R.string.wipe_cache), getString(R.string.wipe_dalvik)),
                Arrays.asList(R.drawable.ic_delete, R.drawable.ic_delete, R.drawable.ic_delete),
                (view, index) -> {
                    // The choice index picks the matching wipe: 0 data, 1 cache, 2 dalvik.
                    // Inserting at the position moves the command there one place down, so a wipe
                    // added at 2 runs before the command that was at 2 and is now at 3.
                    commands().add(position, Arrays.asList(FlashQueue2.WIPE_DATA, FlashQueue2.WIPE_CACHE, FlashQueue2.WIPE_DALVIK).get(index));
                    showQueue();
                });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flash_queue_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.run_queue) {
            // Any other item goes to the base handling.
            return super.onOptionsItemSelected(item);
        }
        // The queue is handed over in its current order, with every edit made so far.
        FlashJob.startFrom(this, commands());
        return true;
    }
}
