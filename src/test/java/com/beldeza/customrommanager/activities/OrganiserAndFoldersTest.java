/*
 * Tests folder management, the organiser setup screen and the zip copy task against two zips in
 * separate folders, one in Download and one in Roms/old, scanned before each test. The folder list
 * test checks which rows can be removed and whether that raises AppConfig.needsRefresh. The setup
 * test writes free-space stats through ShadowStatFs and checks when the chosen folder is stored.
 * The copy test stores organiser settings directly and waits for the listener that
 * ZipOrganiserServer calls.
 */
package com.beldeza.customrommanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testutil.Screens.findText;
import static testutil.Screens.idleUntil;
import static testutil.Screens.putZip;
import static testutil.Screens.scanStorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.manager.FileOrganiser;
import app.organiser.ZipCopyTask;
import app.rom.config.AppConfig;
import app.server.FileServer;
import app.server.ZipOrganiserServer;

import com.beldeza.customrommanager.adfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OrganiserAndFoldersTest {
    private Context context;
    /**
     * Zip placed in Download; its parent folder is the row that the folder list keeps.
     */
    private File downloaded;
    /**
     * Zip placed in Roms/old; its parent folder is the row that can be removed.
     */
    private File kept;
    private String root;

    @Before
    public void putZipsAndScan() throws Exception {
        context = RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory().getAbsolutePath();
        downloaded = putZip("Download/lineage-21.0-20250101-nightly.zip");
        kept = putZip("Roms/old/lineage-20.0-20240101-nightly.zip");
        scanStorage(context);
        // Cleared after the scan so the folder test can see whether a removal sets it.
        AppConfig.needsRefresh = false;
    }

    @Test
    public void folderListRemovesOnlyAddedFoldersAndTheNextScanSkipsThem() throws Exception {
        FileScanConfigureActivity activity = Robolectric.buildActivity(FileScanConfigureActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // One row per folder that holds a zip, so two rows are expected.
        idleUntil(() -> list.getChildCount() == 2);
        assertNotNull(findText(list, downloaded.getParent()));
        assertNotNull(findText(list, kept.getParent()));

        // Clicking the Download row must leave both rows and the refresh flag untouched.
        findText(list, downloaded.getParent()).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(AppConfig.needsRefresh);

        // Clicking the Roms/old row removes it, and needsRefresh tells later screens to reload.
        findText(list, kept.getParent()).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppConfig.needsRefresh);

        // Reloading now skips the removed folder, so only the Download zip is listed.
        FileServer.getInstance().loadFiles(context);
        assertEquals(Arrays.asList(downloaded.getAbsolutePath()), FileServer.getInstance().getFiles());
    }

    @Test
    public void organiserSetupStoresItsSwitchesAndFolderAndRefusesAFullStorage() throws Exception {
        // 1000 blocks in total with none free or available, so the storage has no room for the
        // zips.
        ShadowStatFs.registerStats(root, 1000, 0, 0);
        ZipOrganiserSetupActivity activity = Robolectric.buildActivity(ZipOrganiserSetupActivity.class).setup().get();
        ((SwitchCompat) activity.findViewById(R.id.organiser_enabled)).setChecked(true);
        ((SwitchCompat) activity.findViewById(R.id.organiser_subfolders)).setChecked(true);
        // The switches write to organiser_data as soon as they change, without a save button.
        SharedPreferences data = context.getSharedPreferences("organiser_data", Context.MODE_PRIVATE);
        assertTrue(data.getBoolean("organiser_enabled", false));
        assertTrue(data.getBoolean("organiser_subfolders", false));

        RecyclerView options = activity.findViewById(R.id.storage_options);
        idleUntil(() -> options.getChildCount() > 0);
        options.getChildAt(0).performClick();
        View layout = activity.findViewById(R.id.clayout);
        assertTrue(idleUntil(() -> findText(layout, "That storage has no room for the zips") != null));
        // The refused pick must store no folder at all.
        assertFalse(data.contains("organiser_dir"));

        // With free blocks registered, a new setup screen is allowed to store root/Zips as the
        // folder.
        ShadowStatFs.registerStats(root, 1000, 1000, 1000);
        ZipOrganiserSetupActivity roomy = Robolectric.buildActivity(ZipOrganiserSetupActivity.class).setup().get();
        RecyclerView roomyOptions = roomy.findViewById(R.id.storage_options);
        idleUntil(() -> roomyOptions.getChildCount() > 0);
        roomyOptions.getChildAt(0).performClick();
        String dir = new File(root, "Zips").getAbsolutePath();
        assertTrue(idleUntil(() -> dir.equals(data.getString("organiser_dir", null))));
        // FileOrganiser must read the same folder the setup screen stored.
        assertEquals(dir, new FileOrganiser(context).getDir());
    }

    @Test
    public void copyReportsThroughTheListener() throws Exception {
        File folder = new File(root, "Organised");
        folder.mkdirs();
        // The stats are registered on the target folder itself, so the copy finds room there.
        ShadowStatFs.registerStats(folder, 1000, 1000, 1000);
        // Writes the settings directly instead of going through the setup screen.
        context.getSharedPreferences("organiser_data", Context.MODE_PRIVATE).edit()
                .putBoolean("organiser_enabled", true).putString("organiser_dir", folder.getAbsolutePath()).commit();
        // ZipCopyTask is built from an activity, so one is set up first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the listener lambda record the call, since a lambda can't
        // assign a local variable.
        boolean[] told = new boolean[1];
        // The listener is registered before the task runs so it can't miss the report.
        ZipOrganiserServer.getInstance().setListener(() -> told[0] = true);
        new ZipCopyTask(activity).execute();
        assertTrue(idleUntil(() -> told[0]));
        assertTrue(new File(folder, downloaded.getName()).exists());
        // The zip from Roms/old lands directly in the target folder, without its old subfolder.
        assertTrue(new File(folder, kept.getName()).exists());
    }
}
