/*
 * Drives the home screen through Robolectric with one zip placed on storage and scanned before
 * each test, then checks the dashboard cards, the bottom-bar menu, search, the floating button,
 * launcher shortcuts, the organiser card and the restart path. The helpers share a fixed order:
 * open() waits for the search adapter, openMenuEntry() clicks the bar's menu button and then an
 * entry in the newest dialog, and nextScreen() reads the activity the click started. Several tests
 * write to AppConfig statics and preference files, which the @Before method resets where a later
 * test depends on them.
 */
package com.beldeza.customrommanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findText;
import static testutil.Screens.idleUntil;
import static testutil.Screens.putZip;
import static testutil.Screens.scanStorage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.Toolbar;

import app.manager.FileOrganiser;

import app.adapters.SearchAdapter;
import app.rom.config.AppConfig;
import app.server.FileServer;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.ThemeManager;

import eu.chainfire.libsuperuser.Shell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Application context used for preference files and for the scanning helper.
     */
    private Context context;
    private File zip;

    @Before
    public void putZipOnStorage() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // restartPending is static and another test sets it to true, and the last test here shows
        // that a true value makes the home screen finish at once, so every test starts with it
        // cleared.
        AppConfig.rootAccess = true;
        AppConfig.restartPending = false;
        zip = putZip("Download/lineage-21.0-20260101-nightly.zip");
        // Scans only after the zip is written, so the dashboard's zip count reads 1 when a test
        // opens the screen.
        scanStorage(context);
    }

    /**
     * Builds and resumes MainActivity, then waits until the search field has an adapter; the
     * search tests cast that adapter to SearchAdapter, so they need this wait.
     */
    private MainActivity open() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> ((AutoCompleteTextView) activity.findViewById(R.id.search_text)).getAdapter() != null);
        return activity;
    }

    /**
     * Clicks every ImageButton on the bottom bar so the menu dialog opens, finds the entry by its
     * visible text and clicks it; the dialog returned is the newest one, which is the sheet or
     * dialog the entry opened, if any.
     */
    private Dialog openMenuEntry(MainActivity activity, String entry) {
        Toolbar toolbar = activity.findViewById(R.id.bottom_app_bar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // findText returns null when the text is missing, so an entry name that isn't in the menu
        // fails here with a NullPointerException.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Gives the class name of the next activity the screen started, or null if none;
     * getNextStartedActivity takes that intent off the shadow's queue, so each started screen is
     * read only once.
     */
    private String nextScreen(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void dashboardShowsDeviceAndZipCards() throws Exception {
        MainActivity activity = open();
        View dashboard = activity.findViewById(R.id.dashboard);
        // The cards fill in after the activity is set up, so the test waits for the last label
        // before checking the others.
        idleUntil(() -> findText(dashboard, "Number of zips") != null);

        assertNotNull(findText(dashboard, "Android version"));
        assertNotNull(findText(dashboard, "Codename"));
        assertNotNull(findText(dashboard, "Security patch"));
        assertNotNull(findText(dashboard, "Number of zips"));
        // "1" is the zip count, because the @Before method placed exactly one zip.
        assertNotNull(findText(dashboard, "1"));
        assertNotNull(findText(dashboard, "Installable zip files"));
        assertNotNull(findText(dashboard, "Scattered zips"));
    }

    @Test
    public void menuEntryOpensItsScreen() throws Exception {
        MainActivity activity = open();
        openMenuEntry(activity, "Statistics");
        assertEquals(StatisticsActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void searchFiltersByCommandAndOpensTheEntry() throws Exception {
        MainActivity activity = open();
        SearchAdapter adapter = (SearchAdapter) ((AutoCompleteTextView) activity.findViewById(R.id.search_text)).getAdapter();
        int all = adapter.getCount();

        // "stats" is not the title of any entry, so this checks that the filter also matches an
        // entry's command words; filtering runs asynchronously, so the next line waits for the
        // count to drop below the unfiltered total.
        adapter.getFilter().filter("stats");
        idleUntil(() -> adapter.getCount() < all);
        assertEquals(1, adapter.getCount());
        assertEquals("Statistics", adapter.getItem(0).getTitle());

        // The row view is inflated into a throwaway parent, and clicking it should start the same
        // screen as the menu entry.
        adapter.getView(0, null, new FrameLayout(activity)).performClick();
        assertEquals(StatisticsActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void quickBackupOpensBackupWithSimulateBackup() throws Exception {
        MainActivity activity = open();
        SearchAdapter adapter = (SearchAdapter) ((AutoCompleteTextView) activity.findViewById(R.id.search_text)).getAdapter();
        adapter.getFilter().filter("backup restore");
        idleUntil(() -> adapter.getCount() == 1);

        // Clicks the row's contextual action button rather than the row itself; that quick action
        // opens the backup screen with simulate_backup set to true.
        adapter.getView(0, null, new FrameLayout(activity)).findViewById(R.id.search_contextual_action).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackupRestoreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("simulate_backup", false));
    }

    @Test
    public void fullScanClearsTheZipCacheAndReloads() throws Exception {
        SharedPreferences zipCache = context.getSharedPreferences("zipCache", Context.MODE_PRIVATE);
        // Seeds the cache with a stale folder under "path" and a bare storage root under
        // "pathDefault", so the test can check that a full scan replaces both lists.
        zipCache.edit().putString("path", "[\"/sdcard/old\"]").putString("pathDefault", "[\"/sdcard\"]").commit();
        MainActivity activity = open();
        // The second zip goes into a folder the first scan never saw, so only a full scan can find
        // it.
        File added = putZip("Roms/open_gapps-arm64-14.0-20260101.zip");

        Dialog sheet = openMenuEntry(activity, "Full scan");
        findText(sheet.getWindow().getDecorView(), "OK").performClick();
        // Waits until the file server lists the new zip, which shows the rescan has finished.
        idleUntil(() -> FileServer.getInstance().getFiles().contains(added.getAbsolutePath()));

        // The old folders are gone; the full scan keeps the folders it found
        assertFalse(zipCache.getString("path", "").contains("/sdcard/old"));
        // The check includes the quotes, so only the exact stored "/sdcard" entry must be gone;
        // longer paths that begin with it may stay.
        assertFalse(zipCache.getString("pathDefault", "").contains("\"/sdcard\""));
        // Two files: the zip from the @Before method plus the one added before the scan.
        assertEquals(2, FileServer.getInstance().getFileCount());
    }

    @Test
    public void rebootMenuAsksTheRootShellForRecovery() throws Exception {
        // Shell.REBOOT_RECORD collects the commands sent to the root shell; deleting it first
        // means the lines read below come from this test alone.
        Shell.REBOOT_RECORD.delete();
        MainActivity activity = open();

        Dialog dialog = openMenuEntry(activity, "Reboot");
        ((View) findText(dialog.getWindow().getDecorView(), "Recovery").getParent()).performClick();

        List<String> requests = Files.readAllLines(Shell.REBOOT_RECORD.toPath());
        assertEquals(Arrays.asList("reboot recovery"), requests);
        // The reboot dialog must close once the command has been sent.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        MainActivity activity = open();
        // The first back press must leave the screen open and the second must finish it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fabOpensTheQueueTheSettingPicks() throws Exception {
        // With the queue setting enabled, the floating button must open RecoveryActionActivity.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_use_installation_queue_v2", true).commit();
        MainActivity activity = open();
        activity.findViewById(R.id.fab).performClick();
        assertEquals(RecoveryActionActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void zipFilesShortcutOpensTheZipList() throws Exception {
        // This action string is the one the zip-list shortcut uses; the home screen passes it
        // straight on to ZipListActivity with categoryView set to true.
        Intent shortcut = new Intent("android.intent.action.VIEW.ZIP_FILES");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shortcut).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZipListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("categoryView", false));
    }

    @Test
    public void organiserSetupFromItsCardEnablesOrganiseBackHome() throws Exception {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Registers free space at the storage root so the first storage option can be picked; with
        // no free blocks the setup screen refuses it, as the organiser tests show.
        ShadowStatFs.registerStats(root, 1000, 1000, 1000);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        View dashboard = home.get().findViewById(R.id.dashboard);
        idleUntil(() -> findText(dashboard, "Disabled") != null);
        // The card's clickable view sits two levels above the status text, and its icon tint is
        // checked against the theme: a red channel above 128 must match whether the dark theme is
        // on.
        ImageView off = ((View) findText(dashboard, "Disabled").getParent().getParent()).findViewById(R.id.card_icon);
        assertEquals(ThemeManager.getInstance().isDarkTheme(context), Color.red(off.getImageTintList().getDefaultColor()) > 128);
        ((View) findText(dashboard, "Disabled").getParent().getParent()).performClick();

        // Builds the setup screen from the intent the card click started, so it runs with the
        // extras the home screen sent.
        ActivityController<ZipOrganiserSetupActivity> setup = Robolectric.buildActivity(ZipOrganiserSetupActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        ((SwitchCompat) setup.get().findViewById(R.id.organiser_enabled)).setChecked(true);
        RecyclerView options = setup.get().findViewById(R.id.storage_options);
        idleUntil(() -> options.getChildCount() > 0);
        options.getChildAt(0).performClick();
        File folder = new File(root, "Zips");
        // Picking the option stores the directory asynchronously, so the test waits until
        // FileOrganiser reads back root/Zips.
        idleUntil(() -> folder.getAbsolutePath().equals(new FileOrganiser(context).getDir()));
        setup.pause().stop().destroy();

        // After setup changes, pausing and resuming the home screen makes it finish and start a
        // new MainActivity, which is built from that started intent on the next lines.
        home.pause().resume();
        assertTrue(home.get().isFinishing());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        View cards = again.findViewById(R.id.dashboard);
        assertTrue(idleUntil(() -> findText(cards, "Enabled") != null));
        ((View) findText(cards, "Organise").getParent().getParent()).performClick();
        // Clicking the Organise card must copy the @Before method's zip into the chosen folder;
        // idleUntil reports whether that file appeared.
        assertTrue(idleUntil(new File(folder, zip.getName())::exists));
    }

    @Test
    public void scatteredZipsCountsTheZipsOutsideTheFullestFolder() throws Exception {
        // Adds a second zip to Download and one to Flash, so Download holds two and is the fullest
        // folder, leaving one zip outside it.
        putZip("Download/open_gapps-arm64-14.0-20260101.zip");
        putZip("Flash/magisk.zip");
        // Clears the cached folder list before rescanning so the scan also sees the new Flash
        // folder.
        context.getSharedPreferences("zipCache", Context.MODE_PRIVATE).edit().clear().commit();
        scanStorage(context);
        View dashboard = open().findViewById(R.id.dashboard);
        idleUntil(() -> findText(dashboard, "Scattered zips") != null);
        View card = (View) findText(dashboard, "Scattered zips").getParent();
        // The card reads "1": three zips in all, minus the two in Download.
        assertEquals("1", ((TextView) card.findViewById(R.id.card_value)).getText().toString());
    }

    @Test
    public void restartKeepsTheFilesThatTheOldScreenWouldStop() throws Exception {
        // A pending restart makes the new screen finish at once; stopping the server afterwards,
        // as the closing screen would, must still leave the one loaded zip in the list.
        AppConfig.restartPending = true;
        MainActivity activity = open();
        assertTrue(activity.isFinishing());
        FileServer.getInstance().stopServer();
        assertEquals(1, FileServer.getInstance().getFileCount());
    }
}
