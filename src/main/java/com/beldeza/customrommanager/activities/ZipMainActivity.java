/*
 * Shows the zips of the category currently selected in OfficialZipServer. loadZips scans on a
 * background task, and showZips stores the list in QueueManager, sorts it by the current settings,
 * toggles the empty view, refreshes the ActionManager and rebuilds the menu. The sort, reverse and
 * official-only menu items change those settings and rerun showZips on the stored list without
 * rescanning. Returning to the screen rescans.
 */
package com.beldeza.customrommanager.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.action.ActionManager;
import app.core.ZipInfoScanner;
import app.files.model.FileItem;
import app.files.model.ThemeConfig;
import app.manager.QueueManager;
import app.server.OfficialZipServer;
import app.task.BackgroundTask;

import com.beldeza.customrommanager.activities.base.BaseActivity;
import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.RecyclerPresenter;
import com.beldeza.customrommanager.design.ThemeManager;

import java.util.List;

/**
 * The zips on storage of the category selected in the official zip server, newest first. The
 * menu sorts them by date or version, reverses them, keeps a ROM's official builds only and opens
 * the actions found for them.
 */
public class ZipMainActivity extends BaseActivity {
    private final RecyclerPresenter presenter = new RecyclerPresenter();
    /**
     * Null when nothing is selected; the title, the ROM sort and the official-only item all depend
     * on it.
     */
    private ThemeConfig category;
    /**
     * 376 sorts by date, 375 by version.
     */
    private int sortKind = 376;
    /**
     * reverse and officialOnly start false and are mirrored as check marks in onCreateOptionsMenu.
     */
    private boolean reverse;
    private boolean officialOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zip_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // 0 means no logo extra. The toolbar colour is then left alone even when toChangeColor is
        // set.
        int icon = getIntent().getIntExtra("imageResID", 0);
        if (icon != 0) {
            toolbar.setLogo(icon);
            if (getIntent().getBooleanExtra("toChangeColor", false)) {
                int primary = ThemeManager.getInstance().getPrimaryColorValue(this);
                // The colour is taken from the icon's palette, with the theme's primary colour as
                // the fallback.
                toolbar.setBackgroundColor(ThemeManager.getInstance().extractPaletteColor(this, icon, primary));
            }
        }

        // With no selection the title stays the activity's default.
        category = OfficialZipServer.getInstance().getSelected();
        if (category != null) {
            setTitle(category.getTitle());
        }

        presenter.setContext(this);
        presenter.initialize();
        loadZips();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Actions may have deleted builds meanwhile
        loadZips();
    }

    private void loadZips() {
        // sortedZips receives the category as it is, null included.
        BackgroundTask.<List<FileItem>>builder().setActivity(this)
                .setCallable(() -> ZipInfoScanner.sortedZips(this, category))
                .setConsumer(this::showZips)
                .execute();
    }

    private void showZips(List<FileItem> items) {
        QueueManager.getInstance().setItems(items);
        // Kind 1 categories use the ROM sort, which gets 2 when official-only is on and 0
        // otherwise. Every other category uses the plain sort.
        if (category != null && category.getKind() == 1) {
            ZipInfoScanner.sortForRom(items, sortKind, officialOnly ? 2 : 0, reverse);
        } else {
            ZipInfoScanner.sortZips(items, sortKind, reverse);
        }
        // An empty list shows the empty view. Sorting never changes the count, so this can follow
        // the sort.
        findViewById(R.id.emptyView).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        presenter.presentWithViewMode(null, 537, 0);

        // Actions are refreshed for each list shown, and the menu is rebuilt so the actions item
        // follows getActionCount.
        ActionManager.getInstance().refresh(this);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zip_main_menu, menu);
        menu.findItem(R.id.sort_reverse).setChecked(reverse);
        menu.findItem(R.id.official_only).setChecked(officialOnly);
        // The same kind 1 test as in showZips, so the item shows only where it has an effect.
        menu.findItem(R.id.official_only).setVisible(category != null && category.getKind() == 1);
        menu.findItem(R.id.actions).setVisible(ActionManager.getInstance().getActionCount() > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.actions) {
            startActivity(new Intent(this, ActionsActivity.class));
            return true;
        }
        // Each recognised item changes one setting and falls through to the re-sort. Unknown items
        // go to super before anything is redrawn.
        if (id == R.id.sort_date) {
            sortKind = 376;
        } else if (id == R.id.sort_version) {
            sortKind = 375;
        } else if (id == R.id.sort_reverse) {
            reverse = !reverse;
        } else if (id == R.id.official_only) {
            officialOnly = !officialOnly;
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Re-sorts the list already in QueueManager; storage is not scanned again.
        showZips(QueueManager.getInstance().getItems());
        return true;
    }
}
