/*
 * Shows the entries of the FlashQueue singleton. When the intent carries data, that zip is first
 * scanned in a BackgroundTask, given its category's wipe flags and appended before the list is
 * shown; otherwise the list shows at once. Running the queue turns each entry into a wipe command
 * followed by an install command and passes them all to FlashJob. The presenter must be given its
 * listener and be initialized before showQueue calls present.
 */
package com.beldeza.customrommanager.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.core.ZipInfoScanner;
import app.files.model.BaseModel;
import app.files.model.FileItem;
import app.files.model.RecoveryCommand;
import app.files.model.StateFlags;
import app.jobs.FlashJob;
import app.manager.FlashQueue;
import app.manager.FlashQueue2;
import app.task.BackgroundTask;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.RecyclerPresenter;
import com.beldeza.customrommanager.design.swipe.IndexListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The first installation queue: zips with their data, cache and dalvik wipes. A swipe removes a
 * zip, a long press drags it; the menu runs the queue in recovery. A zip in the intent's data is
 * added with the wipes of its category.
 */
public class FlashQueueActivity extends BaseActivity implements IndexListener {
    private final RecyclerPresenter presenter = new RecyclerPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentWithToolbar(R.layout.activity_zip_list);

        presenter.setContext(this);
        // This activity is registered as the presenter's IndexListener; showQueue also calls
        // onSelected directly, so the empty view is right before the first present.
        presenter.setListener(this);
        presenter.initialize();

        if (getIntent().getData() != null) {
            // Only the path part of the data URI is used, and the scanner receives null as its
            // third argument.
            String path = getIntent().getData().getPath();
            BackgroundTask.<FileItem>builder().setActivity(this)
                    .setCallable(() -> ZipInfoScanner.createZipInfo(this, path, null))
                    .setConsumer(this::addZip)
                    .execute();
        } else {
            showQueue();
        }
    }

    private void addZip(FileItem item) {
        StateFlags entry = new StateFlags();
        entry.setItem(item);
        // The wipe flags are looked up by the scanned zip's type, so each zip gets the wipes set
        // for its category at the moment it is added.
        entry.setFlags(FlashQueue.getInstance().getWipeFlags(this, item.getType()));
        FlashQueue.getInstance().add(entry);
        showQueue();
    }

    private void showQueue() {
        // The empty view is set from the queue size before the list is handed to the presenter.
        onSelected(FlashQueue.getInstance().size());
        presenter.present(FlashQueue.getInstance().getItems(), 539);
    }

    @Override
    public void onSelected(int count) {
        findViewById(R.id.emptyView).setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flash_queue_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.run_queue) {
            return super.onOptionsItemSelected(item);
        }
        // Example: two queued zips give four commands: wipe then install for the first, then wipe
        // then install for the second. With an empty queue, FlashJob still receives an empty list.
        List<RecoveryCommand<BaseModel>> commands = new ArrayList<>();
        for (StateFlags entry : FlashQueue.getInstance().getItems()) {
            commands.add(FlashQueue2.createWipeCommand(entry.getFlags()));
            commands.add(FlashQueue2.createInstallCommand(entry.getItem().getPath()));
        }
        FlashJob.startFrom(this, commands);
        return true;
    }
}
