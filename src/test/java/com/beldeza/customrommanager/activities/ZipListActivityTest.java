/*
 * Robolectric tests of the zip list screen, the zip info screen it opens, and the name parsing and
 * sorting in ZipInfoScanner. Before each test, two tiny flashable zips (a ROM nightly and a GApps
 * package) are written to storage. The size limits are also dropped, the flash queue is emptied
 * and FileServer scans storage, so the list starts with exactly two rows. The list and the queues
 * fill through background work, so each test waits with idleUntil before it reads views or queues.
 * FlashQueue, DeleteQueue, QueueManager and FileServer are singletons that both the screens and
 * the assertions read.
 */
package com.beldeza.customrommanager.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findText;
import static testutil.Screens.idleUntil;
import static testutil.Screens.putZip;
import static testutil.Screens.scanStorage;
import static testutil.Screens.withoutMinimumSizes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ZipInfoScanner;
import app.files.model.FileItem;
import app.manager.DeleteQueue;
import app.manager.FlashQueue;
import app.manager.QueueManager;
import app.rom.config.AppConfig;
import app.server.FileServer;

import com.beldeza.customrommanager.adfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZipListActivityTest {
    private Context context;
    /**
     * The names hold the version and the date the scanner reads, e.g. 21.0 and 20260101 for rom.
     */
    private File rom;
    private File gapps;

    @Before
    public void putZipsOnStorage() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Runs before scanStorage so that the scan already uses the rebuilt categories.
        withoutMinimumSizes(context);
        // A static switch, so it is set on every run rather than left as an earlier test left it.
        AppConfig.useInstallationQueueV2 = false;
        // Cleared so that the queue size assertions count only what this test adds.
        FlashQueue.getInstance().clear();
        rom = putZip("Download/lineage-21.0-20260101-nightly.zip");
        gapps = putZip("Download/open_gapps-arm64-14.0-20260102.zip");
        // Runs after both zips exist, so both are found; the recycling test scans again after
        // adding its own zips.
        scanStorage(context);
    }

    /**
     * Starts the list in category view and waits for both rows to be laid out. The activity goes
     * back through holder, a one-element array, because the method already returns the list;
     * callers pass a fresh array and read holder[0] afterwards.
     */
    private RecyclerView openList(ZipListActivity[] holder) throws InterruptedException {
        ZipListActivity activity = Robolectric.buildActivity(ZipListActivity.class,
                new Intent().putExtra("categoryView", true)).setup().get();
        holder[0] = activity;
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both conditions are needed: the adapter is set once loading finishes, and callers use
        // getChildAt right after this returns.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        return list;
    }

    @Test
    public void listShowsTheZipsOnStorageByCategory() throws Exception {
        // The rows keep the order rom then gapps, so rows 0 and 1 are matched by name.
        RecyclerView list = openList(new ZipListActivity[1]);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(findText(list.getChildAt(0), rom.getName()));
        assertNotNull(findText(list.getChildAt(1), gapps.getName()));
    }

    @Test
    public void tapOpensTheZipInfo() throws Exception {
        ZipListActivity[] activity = new ZipListActivity[1];
        openList(activity).getChildAt(0).performClick();
        // getNextStartedActivity also removes the intent, so it can be read only once.
        Intent next = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(ZipInfoActivity.class.getName(), next.getComponent().getClassName());
        // The zip is handed over by its absolute path under the zip_path extra, the same key the
        // info test below starts with.
        assertEquals(rom.getAbsolutePath(), next.getStringExtra("zip_path"));
    }

    /**
     * A tall screen so that all six detail blocks are laid out at once, since a RecyclerView only
     * creates children for rows that fit.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void infoScreenShowsTheZipDetails() throws Exception {
        ZipInfoActivity activity = Robolectric.buildActivity(ZipInfoActivity.class,
                new Intent().putExtra("zip_path", rom.getAbsolutePath())).setup().get();
        RecyclerView blocks = activity.findViewById(R.id.recycler_view);
        // The texts below may sit in any of the six blocks, so findText searches the whole list.
        idleUntil(() -> blocks.getChildCount() == 6);

        assertNotNull(findText(blocks, rom.getName()));
        assertNotNull(findText(blocks, rom.getParent()));
        assertNotNull(findText(blocks, "ROM"));
        // 21.0 and the date come from the file name, so 20260101 is shown as 01 January 2026.
        assertNotNull(findText(blocks, "21.0"));
        assertNotNull(findText(blocks, "01 January 2026"));
    }

    @Test
    public void wipeSheetQueuesTheZipWithTheTickedWipes() throws Exception {
        ZipListActivity[] activity = new ZipListActivity[1];
        // A long click opens the wipe sheet for the first row, the ROM.
        openList(activity).getChildAt(0).performLongClick();

        // The sheet is the latest dialog Robolectric saw, so nothing else may open a dialog in
        // between.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((CheckBox) sheet.findViewById(R.id.wipe_data)).setChecked(true);
        ((CheckBox) sheet.findViewById(R.id.wipe_dalvik)).setChecked(true);
        // Confirming queues the zip and closes the sheet.
        sheet.findViewById(R.id.wipe_select_entry).performClick();

        assertEquals(1, FlashQueue.getInstance().size());
        assertEquals(rom.getAbsolutePath(), FlashQueue.getInstance().getItems().get(0).getItem().getPath());
        // There are three wipe flags; ticking the two boxes above sets the first and third and
        // leaves the middle one false.
        assertArrayEquals(new boolean[]{true, false, true}, FlashQueue.getInstance().getItems().get(0).getFlags());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void deleteModeDeletesTheTickedZipsAndTheirRows() throws Exception {
        ZipListActivity[] holder = new ZipListActivity[1];
        RecyclerView list = openList(holder);
        ZipListActivity activity = holder[0];

        // Turns on the delete switches; the wait below lets the rows rebind with the switches
        // visible before they are ticked.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.delete_mode));
        idleUntil(() -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.delete_switch).getVisibility() == View.VISIBLE);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.delete_switch)).setChecked(true);
        ((CheckBox) list.getChildAt(1).findViewById(R.id.delete_switch)).setChecked(true);
        // Deletes every ticked zip. The rows, the empty view and FileServer's count update after
        // background work, hence the wait.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.delete_selected));
        idleUntil(() -> list.getAdapter().getItemCount() == 0);

        assertFalse(rom.exists());
        assertFalse(gapps.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
        // FileServer drops the deleted paths as well, so its count reaches 0 without another scan.
        assertEquals(0, FileServer.getInstance().getFileCount());
    }

    @Test
    public void aTickedRowScrolledAwayLeavesNoTickOnTheRowThatReusesIt() throws Exception {
        // Twenty more nightlies, 20260110 to 20260129, make 22 zips, enough that scrolling moves
        // rows off screen and their views are reused.
        for (int i = 10; i < 30; i++) {
            putZip("Download/lineage-21.0-202601" + i + "-nightly.zip");
        }
        scanStorage(context);
        // Emptied so that the final size counts only the single tick below.
        DeleteQueue.getInstance().clear();
        // There is no categoryView extra here, so the plain list is used.
        ZipListActivity activity = Robolectric.buildActivity(ZipListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.delete_mode));
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.delete_switch).getVisibility() == View.VISIBLE);
        ((CheckBox) list.getChildAt(0).findViewById(R.id.delete_switch)).setChecked(true);

        // Eight row heights scroll the ticked first row away, so its view can be rebound to a
        // later row.
        for (int i = 0; i < 8; i++) {
            list.scrollBy(0, list.getChildAt(0).getHeight());
        }
        // Each visible checkbox must agree with DeleteQueue for the item at that row's adapter
        // position, which is found through QueueManager. A tick kept from a recycled view would
        // break this.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String path = QueueManager.getInstance().getItemAt(list.getChildAdapterPosition(row)).getPath();
            assertEquals(DeleteQueue.getInstance().contains(path), ((CheckBox) row.findViewById(R.id.delete_switch)).isChecked());
        }
        // One tick gives one queued path; scrolling must neither add nor remove any.
        assertEquals(1, DeleteQueue.getInstance().size());
    }

    @Test
    public void swipeTowardsStartDeletesTheQueuedFileAfterTheConfirmation() throws Exception {
        RecyclerView list = openList(new ZipListActivity[1]);
        // ItemTouchHelper keeps its callback in the private field mCallback. Reflection reaches it
        // so that swipes can be sent without a touch gesture. The helper sits on the list as its
        // first item decoration.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback swipes = (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0));
        // END on row 1, the GApps zip, queues it for flashing.
        swipes.onSwiped(list.getChildViewHolder(list.getChildAt(1)), ItemTouchHelper.END);
        assertEquals(1, FlashQueue.getInstance().size());
        // Waits until the swiped row is bound again at position 1 before swiping it the other way.
        idleUntil(() -> list.getChildViewHolder(list.getChildAt(1)).getAdapterPosition() == 1);
        // START asks first, so the file stays until the dialog's OK is pressed.
        swipes.onSwiped(list.getChildViewHolder(list.getChildAt(1)), ItemTouchHelper.START);
        assertTrue(gapps.exists());

        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);

        assertFalse(gapps.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(rom.getAbsolutePath()), FileServer.getInstance().getFiles());
        // Deleting the file also took its entry out of the flash queue that the first swipe
        // filled.
        assertEquals(0, FlashQueue.getInstance().size());
    }

    @Test
    public void deleteSelectedWithNothingTickedOnAFreshStartReportsNoFailure() throws Exception {
        // Sets DeleteQueue's static instance field to null, so the queue is as on a fresh start
        // before the screen opens.
        Field fresh = DeleteQueue.class.getDeclaredField("instance");
        fresh.setAccessible(true);
        fresh.set(null, null);
        ZipListActivity[] holder = new ZipListActivity[1];
        RecyclerView list = openList(holder);
        holder[0].onOptionsItemSelected(new RoboMenuItem(R.id.delete_mode));
        // Nothing is ticked between entering delete mode and deleting.
        holder[0].onOptionsItemSelected(new RoboMenuItem(R.id.delete_selected));
        // The switches being hidden again shows that delete mode has ended.
        idleUntil(() -> list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.delete_switch).getVisibility() != View.VISIBLE);

        // No failure message may appear under the layout, and no file may be removed.
        assertNull(findText(holder[0].findViewById(R.id.clayout), "The file could not be deleted"));
        assertTrue(rom.exists() && gapps.exists());
    }

    @Test
    public void categoryAndReleaseTypeComeFromTheName() {
        // The /sdcard paths need not exist, because createZipInfo reads the type, build type and
        // date from the name alone. The expected numbers are the scanner's own codes: a nightly
        // gives build type 2, UNOFFICIAL gives 1 and RC1 gives 3.
        FileItem nightly = ZipInfoScanner.createZipInfo(context, rom.getAbsolutePath(), null);
        assertEquals(1, nightly.getType());
        assertEquals(2, nightly.getBuildType());
        assertEquals(20260101, nightly.getBuildDate());

        assertEquals(2, ZipInfoScanner.createZipInfo(context, gapps.getAbsolutePath(), null).getType());
        assertEquals(1, ZipInfoScanner.createZipInfo(context, "/sdcard/lineage-20.0-20250101-UNOFFICIAL.zip", null).getBuildType());
        assertEquals(3, ZipInfoScanner.createZipInfo(context, "/sdcard/lineage-20.0-20250101-RC1.zip", null).getBuildType());
        assertEquals(6, ZipInfoScanner.createZipInfo(context, "/sdcard/Magisk-v27.0.zip", null).getType());
    }

    @Test
    public void zipsSortByDateOrVersionEitherWay() {
        List<FileItem> items = new ArrayList<>();
        for (String name : Arrays.asList("lineage-9.0-20240101.zip", "lineage-10.0-20260101.zip", "lineage-8.1-20250101.zip")) {
            items.add(ZipInfoScanner.createZipInfo(context, "/sdcard/" + name, null));
        }
        // 376 orders by build date, newest first when the last argument is false; true reverses
        // this, so 20240101 comes first.
        ZipInfoScanner.sortZips(items, 376, false);
        assertEquals(Arrays.asList(20260101, 20250101, 20240101), Arrays.asList(items.get(0).getBuildDate(), items.get(1).getBuildDate(), items.get(2).getBuildDate()));
        ZipInfoScanner.sortZips(items, 376, true);
        assertEquals(20240101, items.get(0).getBuildDate());
        // 375 orders by the version string, and the expected result puts 10.0 before 8.1 and 9.0.
        ZipInfoScanner.sortZips(items, 375, false);
        assertEquals(Arrays.asList("10.0", "8.1", "9.0"), Arrays.asList(items.get(0).getVersion(), items.get(1).getVersion(), items.get(2).getVersion()));
    }
}
