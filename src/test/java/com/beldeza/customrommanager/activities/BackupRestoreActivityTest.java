/*
 * Robolectric tests for the recovery backup screen. They cover listing a backup folder with its
 * partitions and size, restoring or backing up by writing a recovery-script line and a reboot
 * record, queuing the same commands in FlashQueue2 when useInstallationQueueV2 is on, deleting by
 * swipe, and how BackupRestoreManager derives partition flags. These settings are static and
 * shared across tests, so @Before resets them every time: one five-file backup folder, the first
 * script path pointed at a cache file, battery at 80 %, root granted, the second queue off and
 * emptied, and the reboot record deleted.
 */
package com.beldeza.customrommanager.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findText;
import static testutil.Screens.idleUntil;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.files.model.FlagSet;
import app.manager.BackupRestoreManager;
import app.manager.FlashQueue2;
import app.rom.config.AppConfig;
import app.rom.config.RomLists;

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
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreActivityTest {
    private Context context;
    private File backup;
    private File script;

    /**
     * Writes a zero-filled file of the given length, creating its folders first.
     */
    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Before
    public void putBackupOnStorage() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The last folder name is the backup's own name, and the path shown on screen is this full
        // absolute path.
        backup = new File(Environment.getExternalStorageDirectory(), "TWRP/BACKUPS/serial/2026-01-01");
        // The three non-empty .win files add up to 100 + 50 + 10 = 160 bytes. The 5-byte log and
        // the empty cache image test what is left out.
        write(new File(backup, "system.ext4.win"), 100);
        write(new File(backup, "data.ext4.win"), 50);
        write(new File(backup, "boot.emmc.win"), 10);
        write(new File(backup, "recovery.log"), 5);
        write(new File(backup, "cache.ext4.win"), 0);
        script = new File(context.getCacheDir(), "recovery/openrecoveryscript");
        script.getParentFile().mkdirs();
        // Script writes go to a file the test can read back.
        RomLists.recoveryScriptPaths.set(0, script.getAbsolutePath());
        // 80 % keeps the low-battery guard from stopping the restore or backup.
        shadowOf((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        AppConfig.rootAccess = true;
        AppConfig.useInstallationQueueV2 = false;
        FlashQueue2.getInstance().getCommands().clear();
        // Deleting the record first means the assertions only see this test's reboot.
        Shell.REBOOT_RECORD.delete();
    }

    private RecyclerView open(BackupRestoreActivity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until the single backup row is bound before the list is used.
        idleUntil(() -> list.getChildCount() == 1);
        return list;
    }

    @Test
    public void backupsAreListedWithTheirPartitionsAndSizes() throws Exception {
        RecyclerView list = open(Robolectric.buildActivity(BackupRestoreActivity.class).setup().get());
        assertNotNull(findText(list, backup.getAbsolutePath()));
        // 160 B counts only the three partition images: recovery.log's 5 bytes are excluded and
        // cache is 0.
        assertNotNull(findText(list, "160 B"));
        // Cache is missing because its file is empty and the sanity check is on by default.
        assertNotNull(findText(list, "Contains: system data boot."));
    }

    @Test
    public void restoreWritesTheChosenPartitionsAndReboots() throws Exception {
        RecyclerView list = open(Robolectric.buildActivity(BackupRestoreActivity.class).setup().get());
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) findText(dialog.getWindow().getDecorView(), "Data")).setChecked(false);
        findText(dialog.getWindow().getDecorView(), "OK").performClick();

        // The partition letters follow the path, and D is dropped here, leaving "SB".
        assertEquals(Arrays.asList("restore " + backup.getAbsolutePath() + " SB"), Files.readAllLines(script.toPath()));
        assertEquals(Arrays.asList("reboot recovery"), Files.readAllLines(Shell.REBOOT_RECORD.toPath()));
    }

    @Test
    public void restoreIsQueuedWhileTheSecondQueueIsOn() throws Exception {
        AppConfig.useInstallationQueueV2 = true;
        // RestoreActivity shows the same backup list.
        RecyclerView list = open(Robolectric.buildActivity(RestoreActivity.class).setup().get());
        list.getChildAt(0).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();

        // With the second queue on, the default restore of all three partitions (SDB) is queued
        // and no script is written.
        assertEquals("restore " + backup.getAbsolutePath() + " SDB", FlashQueue2.getInstance().getCommands().get(0).toCommandLine());
        assertFalse(script.exists());

        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) findText(dialog.getWindow().getDecorView(), "Data")).setChecked(false);
        findText(dialog.getWindow().getDecorView(), "OK").performClick();
        // The second restore is appended at index 1, after the first.
        assertEquals("restore " + backup.getAbsolutePath() + " SB", FlashQueue2.getInstance().getCommands().get(1).toCommandLine());
    }

    @Test
    public void backupRecordsItsPartitionsAndTheQuickBackupReusesThem() throws Exception {
        BackupRestoreActivity activity = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.backup_now));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) findText(dialog.getWindow().getDecorView(), "System")).setChecked(true);
        ((CheckBox) findText(dialog.getWindow().getDecorView(), "Boot")).setChecked(true);
        findText(dialog.getWindow().getDecorView(), "OK").performClick();

        assertEquals(Arrays.asList("backup SB"), Files.readAllLines(script.toPath()));
        // The chosen partitions are saved as a bitmask: System 1 | Boot 16 = 17.
        assertEquals(1 | 16, PreferenceManager.getDefaultSharedPreferences(context).getInt("last_backup_partitions", 0));

        // The script is removed so it is clear the quick backup goes to the queue and not the
        // file.
        script.delete();
        AppConfig.useInstallationQueueV2 = true;
        // The "simulate_backup" extra replays the saved partitions without a dialog, which queues
        // "backup SB".
        Robolectric.buildActivity(BackupRestoreActivity.class, new Intent().putExtra("simulate_backup", true)).setup();
        assertEquals("backup SB", FlashQueue2.getInstance().getCommands().get(0).toCommandLine());
    }

    @Test
    public void swipeDeletesTheBackupFolderAfterTheConfirmation() throws Exception {
        RecyclerView list = open(Robolectric.buildActivity(BackupRestoreActivity.class).setup().get());
        // ItemTouchHelper keeps its callback in the private field mCallback. Reflection reaches it
        // through the list's first item decoration so a swipe can be fired without a gesture.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0)))
                .onSwiped(list.getChildViewHolder(list.getChildAt(0)), ItemTouchHelper.START);
        // The folder is deleted only after "OK" is pressed.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();

        assertFalse(backup.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void partitionFlagsComeFromFileNamesAndEmptyFilesCountOnlyWithoutTheSanityCheck() {
        BackupRestoreManager manager = new BackupRestoreManager(context);
        manager.initialize();
        List<FlagSet> backups = manager.getBackups();
        // Seven flags are set from file names: system, data and boot are true, and cache stays
        // false because its file is empty.
        assertArrayEquals(new boolean[]{true, true, false, false, true, false, false}, backups.get(0).getFlags());
        manager.initialize();
        // Running initialize again does not duplicate the backup.
        assertEquals(1, manager.getBackups().size());

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("backup_sanity_check", false).commit();
        BackupRestoreManager unchecked = new BackupRestoreManager(context);
        unchecked.initialize();
        // With the sanity check off, the empty cache file counts too, giving "SDCB".
        assertEquals("SDCB", unchecked.getBackups().get(0).toFlagString());
    }
}
