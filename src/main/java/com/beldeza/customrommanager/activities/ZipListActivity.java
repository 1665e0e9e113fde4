/*
 * Scans the file server's zips on a background task, stores the result in the shared QueueManager
 * and has the RecyclerPresenter draw it in the current view mode. The menu switches between icon
 * mode and delete mode. Each switch empties the DeleteQueue, redraws the list and rebuilds the
 * menu. A finished deletion returns to icon mode and rescans. onSelected only shows or hides the
 * empty view, driven by the item count.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.core.ZipInfoScanner;
import app.files.model.FileItem;
import app.manager.DeleteQueue;
import app.manager.QueueManager;
import app.server.FileServer;
import app.task.BackgroundTask;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.RecyclerPresenter;
import com.beldeza.customrommanager.design.swipe.IndexListener;

import java.util.Collections;
import java.util.List;

/**
 * Every zip the file server found. A tap shows it, a long press queues it with wipes, a swipe
 * deletes or queues it; in delete mode the ticked zips are deleted together.
 */
public class ZipListActivity extends BaseActivity implements IndexListener {
    private final RecyclerPresenter presenter = new RecyclerPresenter();
    /**
     * 0 shows icons; 1 shows the delete ticks.
     */
    private int viewMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate inflates anything, or the screen starts with
        // the default theme.
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_list);

        // The presenter is set up before loadZips, so the consumer that later presents the list
        // finds it ready.
        presenter.setContext(this);
        presenter.setListener(this);
        presenter.initialize();

        loadZips();
    }

    private void loadZips() {
        // The scan runs off the main thread; showZips receives its list when it finishes, and
        // disposal is tied to this activity.
        BackgroundTask.<List<FileItem>>builder().setActivity(this)
                .setCallable(this::scanZips)
                .setConsumer(this::showZips)
                .execute();
    }

    /**
     * With "categoryView" the zips are grouped by category.
     */
    private List<FileItem> scanZips() {
        List<FileItem> items = ZipInfoScanner.scanZips(this, FileServer.getInstance().getFiles());
        if (getIntent().getBooleanExtra("categoryView", false)) {
            // Ascending by type, for example types 2, 0, 1 become 0, 1, 2. Collections.sort is
            // stable, so zips of one type keep their scan order.
            Collections.sort(items, (x, y) -> x.getType() - y.getType());
        }
        return items;
    }

    private void showZips(List<FileItem> items) {
        QueueManager.getInstance().setItems(items);
        showList();
    }

    private void showList() {
        // A count of 0 shows the empty view; any other count hides it.
        onSelected(QueueManager.getInstance().getItems().size());
        presenter.presentWithViewMode(null, 537, viewMode);
    }

    @Override
    public void onSelected(int count) {
        findViewById(R.id.emptyView).setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zip_list_menu, menu);
        // The bulk delete item appears only in delete mode; invalidateOptionsMenu reruns this
        // after each mode change.
        menu.findItem(R.id.delete_selected).setVisible(viewMode != 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_mode) {
            // Flips between 0 and 1, so two taps return to icon mode.
            viewMode = viewMode == 0 ? 1 : 0;
            // Emptying the queue drops ticks made before the switch, so they cannot carry into the
            // next delete.
            DeleteQueue.getInstance().clear();
            showList();
            invalidateOptionsMenu();
            return true;
        }
        if (item.getItemId() == R.id.delete_selected) {
            // Deletes whatever the DeleteQueue holds, then calls onDeleted with whether it
            // succeeded.
            DeleteQueue.getInstance().deleteAsync(this, this::onDeleted);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onDeleted(boolean success) {
        // Icon mode is restored and the zips are rescanned whether or not the delete worked; only
        // a failure adds the snackbar.
        viewMode = 0;
        loadZips();
        invalidateOptionsMenu();
        if (!success) {
            Snackbar.make(findViewById(R.id.clayout), R.string.delete_fail, Snackbar.LENGTH_LONG).show();
        }
    }
}
