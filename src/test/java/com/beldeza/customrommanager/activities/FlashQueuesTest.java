/*
 * Robolectric tests for the two flash queues. FlashQueue holds StateFlags entries (a zip plus
 * three wipe flags) shown by FlashQueueActivity; FlashQueue2 holds RecoveryCommand entries shown
 * by RecoveryActionActivity. The tests reorder and remove through the list's ItemTouchHelper
 * callback, queue zips opened by ACTION_VIEW with wipes chosen by category, and run a queue, which
 * writes the recovery script, records installs and records a reboot. Both queues are singletons
 * and the script path, battery and root settings are static, so setUp resets all of them and
 * places a ROM zip and a GApps zip in Download.
 */
package com.beldeza.customrommanager.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findText;
import static testutil.Screens.idleUntil;
import static testutil.Screens.putZip;
import static testutil.Screens.withoutMinimumSizes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.files.model.BaseModel;
import app.files.model.FileItem;
import app.files.model.RecoveryCommand;
import app.files.model.StateFlags;
import app.manager.FlashQueue;
import app.manager.FlashQueue2;
import app.rom.config.AppConfig;
import app.rom.config.RomLists;
import app.rom.core.data.store.RestoreCacheStore;

import com.beldeza.customrommanager.adfree.R;

import eu.chainfire.libsuperuser.Shell;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlashQueuesTest {
    private Context context;
    private File rom;
    private File gapps;
    private File script;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Turns off the minimum-size rules so the test zips are accepted.
        withoutMinimumSizes(context);
        FlashQueue.getInstance().clear();
        FlashQueue2.getInstance().getCommands().clear();
        rom = putZip("Download/lineage-21.0-20250101-nightly.zip");
        gapps = putZip("Download/open_gapps-arm64-14.0-20250102.zip");
        script = new File(context.getCacheDir(), "recovery/openrecoveryscript");
        script.getParentFile().mkdirs();
        RomLists.recoveryScriptPaths.set(0, script.getAbsolutePath());
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        AppConfig.rootAccess = true;
        Shell.REBOOT_RECORD.delete();
    }

    /**
     * Reads ItemTouchHelper's private mCallback by reflection from the list's first item
     * decoration, so onMove and onSwiped can be called directly.
     */
    private static ItemTouchHelper.Callback swipes(RecyclerView list) throws Exception {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0));
    }

    /**
     * The wipe flags are in the order data, cache, dalvik, as the script lines in the run test
     * show.
     */
    private static void queue(File zip, boolean... wipes) {
        StateFlags entry = new StateFlags();
        entry.setItem(FileItem.fromFile(zip));
        entry.setFlags(wipes);
        FlashQueue.getInstance().add(entry);
    }

    @Test
    public void firstQueueListsReordersAndRemoves() throws Exception {
        queue(rom, true, true, true);
        queue(gapps, false, true, true);
        FlashQueueActivity activity = Robolectric.buildActivity(FlashQueueActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 2);
        assertNotNull(findText(list.getChildAt(0), rom.getName()));

        // Moving row 0 onto row 1 swaps them, so gapps becomes the first entry.
        swipes(list).onMove(list, list.getChildViewHolder(list.getChildAt(0)), list.getChildViewHolder(list.getChildAt(1)));
        assertEquals(gapps.getName(), FlashQueue.getInstance().getItems().get(0).getItem().getName());

        // Swiping away position 0, now gapps, leaves only rom.
        swipes(list).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.START);
        assertEquals(1, FlashQueue.getInstance().size());
        assertEquals(rom.getName(), FlashQueue.getInstance().getItems().get(0).getItem().getName());
    }

    @Test
    public void secondQueueListsReordersAndRemovesThroughTheSheet() throws Exception {
        // The commands are queued as wipe cache, then install, so "Cache" is the first row.
        FlashQueue2.getInstance().addCommand(FlashQueue2.WIPE_CACHE);
        FlashQueue2.getInstance().addCommand(FlashQueue2.createInstallCommand(rom.getAbsolutePath()));
        RecoveryActionActivity activity = Robolectric.buildActivity(RecoveryActionActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 2);
        assertNotNull(findText(list.getChildAt(0), "Cache"));

        swipes(list).onMove(list, list.getChildViewHolder(list.getChildAt(0)), list.getChildViewHolder(list.getChildAt(1)));
        // After the move the install command, code 1, comes first.
        assertEquals(1, FlashQueue2.getInstance().getCommands().get(0).getCode());

        // Tapping a row opens its action sheet. Adding a "Data" wipe there inserts "wipe data"
        // ahead of the tapped row at index 0.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_wipe_action).performClick();
        ((View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Data")).performClick();
        assertEquals("wipe data", FlashQueue2.getInstance().getCommands().get(0).toCommandLine());

        // The list is rebound with three rows (wipe data, install, wipe cache) before the next
        // tap.
        idleUntil(() -> list.getChildCount() == 3);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Deleting row 1, the install, leaves only the two wipes.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_action).performClick();
        assertEquals(Arrays.asList("wipe data", "wipe cache"), lines(FlashQueue2.getInstance().getCommands()));
    }

    /**
     * Turns the commands into their script lines so a whole queue can be compared as strings.
     */
    private static List<String> lines(List<RecoveryCommand<BaseModel>> commands) {
        List<String> lines = new ArrayList<>();
        for (RecoveryCommand<BaseModel> command : commands) {
            lines.add(command.toCommandLine());
        }
        return lines;
    }

    @Test
    public void zipInTheIntentIsQueuedWithTheWipesOfItsCategory() throws Exception {
        // The gapps zip opened in the first queue gets its category's wipes: cache and dalvik, not
        // data.
        Intent select = new Intent(Intent.ACTION_VIEW, Uri.fromFile(gapps));
        Robolectric.buildActivity(FlashQueueActivity.class, select).setup();
        idleUntil(() -> FlashQueue.getInstance().size() == 1);
        assertArrayEquals(new boolean[]{false, true, true}, FlashQueue.getInstance().getItems().get(0).getFlags());

        // The ROM opened in the second queue becomes one wipe command naming all three partitions,
        // followed by its install.
        Robolectric.buildActivity(RecoveryActionActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(rom))).setup();
        idleUntil(() -> FlashQueue2.getInstance().getCommands().size() == 2);
        assertEquals(Arrays.asList("wipe data cache dalvik", "install " + rom.getAbsolutePath()), lines(FlashQueue2.getInstance().getCommands()));
    }

    @Test
    public void aZipThatNeedsNoWipeIsQueuedAloneAndAWipeRowNamesEachPartition() throws Exception {
        // The "rom_quick_flash" setting names the partitions to wipe in place of the category's.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet("rom_quick_flash", new HashSet<>(Arrays.asList("Cache", "Dalvik"))).commit();
        File kernel = putZip("Download/kernel-sultan-14.zip");
        // The kernel zip needs no wipe, so it is queued as a lone install.
        Robolectric.buildActivity(RecoveryActionActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(kernel))).setup();
        idleUntil(() -> !FlashQueue2.getInstance().getCommands().isEmpty());

        RecoveryActionActivity activity = Robolectric.buildActivity(RecoveryActionActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(rom))).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 3);
        // The ROM's wipe comes from the setting ("cache dalvik") and is queued after the kernel
        // install.
        assertEquals(Arrays.asList("install " + kernel.getAbsolutePath(), "wipe cache dalvik", "install " + rom.getAbsolutePath()),
                lines(FlashQueue2.getInstance().getCommands()));
        assertNotNull(findText(list.getChildAt(0), kernel.getName()));
        // A wipe row names its partitions joined by ", ".
        assertNotNull(findText(list.getChildAt(1), "Cache, Dalvik"));
    }

    @Test
    public void runningWritesTheScriptRecordsTheInstallsAndRebootsToRecovery() throws Exception {
        // rom is queued with the data and dalvik wipes, and gapps with none.
        queue(rom, true, false, true);
        queue(gapps, false, false, false);
        FlashQueueActivity activity = Robolectric.buildActivity(FlashQueueActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.run_queue));

        // Each entry's wipes come before its install, one line per partition, in queue order.
        assertEquals(Arrays.asList("wipe data", "wipe dalvik", "install " + rom.getAbsolutePath(), "install " + gapps.getAbsolutePath()),
                Files.readAllLines(script.toPath()));
        List<String> history = new ArrayList<>();
        // Installs are read back from the "history" column of the "installations" table.
        RestoreCacheStore.getInstance().withContext(context).table("installations").column("history").load(history);
        assertEquals(2, history.size());
        // Each history entry has a prefix before its first ':' and then the path. The second entry
        // must be gapps, so only the part from the colon on is compared.
        assertEquals(":" + gapps.getAbsolutePath(), history.get(1).substring(history.get(1).indexOf(':')));
        assertEquals(Arrays.asList("reboot recovery"), Files.readAllLines(Shell.REBOOT_RECORD.toPath()));
    }

    @Test
    public void lowBatteryStopsTheRun() throws Exception {
        // 10 % is low enough to trip the battery guard, so nothing is written and no reboot is
        // recorded.
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 10);
        FlashQueue2.getInstance().addCommand(FlashQueue2.createInstallCommand(rom.getAbsolutePath()));
        RecoveryActionActivity activity = Robolectric.buildActivity(RecoveryActionActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.run_queue));

        assertFalse(script.exists());
        assertFalse(Shell.REBOOT_RECORD.exists());
        View layout = activity.findViewById(R.id.clayout);
        // The warning is polled for under clayout until it appears.
        assertTrue(idleUntil(() -> findText(layout, "The battery is too low to flash") != null));
    }

    @Test
    public void wipeFlagsFollowTheCategoryUnlessTheSettingNamesThem() {
        FlashQueue queue = FlashQueue.getInstance();
        // Category 1 wipes all three, 6 only dalvik, and 3 none.
        assertArrayEquals(new boolean[]{true, true, true}, queue.getWipeFlags(context, 1));
        assertArrayEquals(new boolean[]{false, false, true}, queue.getWipeFlags(context, 6));
        assertArrayEquals(new boolean[]{false, false, false}, queue.getWipeFlags(context, 3));
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet("rom_quick_flash", new HashSet<>(Arrays.asList("Cache"))).commit();
        // Once the setting names "Cache", it overrides the category, so category 1 wipes only
        // cache.
        assertArrayEquals(new boolean[]{false, true, false}, queue.getWipeFlags(context, 1));
    }

    @Test
    public void commandLinesParseBackToTheirCommands() {
        // A restore command prints as "restore <path> <letters>", and parsing that line gives back
        // code 3 and the same arguments.
        RecoveryCommand<BaseModel> restore = FlashQueue2.createRestoreCommand("/sdcard/TWRP/BACKUPS/x/2026-01-01", "SDB");
        assertEquals("restore /sdcard/TWRP/BACKUPS/x/2026-01-01 SDB", restore.toCommandLine());
        RecoveryCommand<BaseModel> parsed = RecoveryCommand.parse(restore.toCommandLine());
        assertEquals(3, parsed.getCode());
        assertEquals(restore.getArguments(), parsed.getArguments());
    }
}
