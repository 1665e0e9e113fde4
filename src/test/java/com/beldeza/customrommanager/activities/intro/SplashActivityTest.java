/*
 * Robolectric tests of the launcher screen. With storage granted, it scans storage, moves on to
 * MainActivity and finishes itself. Without storage, it shows a sheet and starts nothing. When
 * opened with a VIEW intent for a zip, it offers flashing or viewing and starts the matching
 * screen with the zip's path. The flash choice opens a different screen when the second
 * installation queue is switched on in preferences.
 */
package com.beldeza.customrommanager.activities.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findText;
import static testutil.Screens.idleUntil;
import static testutil.Screens.putZip;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;


import app.rom.config.AppConfig;
import app.server.FileServer;

import com.beldeza.customrommanager.activities.FlashQueueActivity;
import com.beldeza.customrommanager.activities.MainActivity;
import com.beldeza.customrommanager.activities.RecoveryActionActivity;
import com.beldeza.customrommanager.activities.ZipInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startWithStorageGrantedReachesHomeAndListsZip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted here; the next test grants none, which is how a new
        // Robolectric application starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File zip = putZip("Download/lineage-20.0-20260101-nightly.zip");
        // This zip also holds an update binary, yet the scan lists only the one under Download.
        putZip("Music/not-a-rom.zip");

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peek leaves the intent in place, so the next line can still take it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, FileServer.getInstance().getFiles().size());
        assertEquals(zip.getAbsolutePath(), FileServer.getInstance().getFiles().get(0));
    }

    @Test
    public void deniedStorageShowsSheetWithRetryAndOk() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs what setup posted to the main looper, so the sheet is showing before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        assertNotNull(findText(sheet.getWindow().getDecorView(), "Storage permission not granted"));
        assertNotNull(findText(sheet.getWindow().getDecorView(), "Retry"));
        assertNotNull(findText(sheet.getWindow().getDecorView(), "OK"));
        // Nothing may be started while the permission is missing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void viewIntentOffersFlashAndViewEachOpeningItsScreen() throws Exception {
        File zip = putZip("Download/gapps.zip");
        String[][] choices = {{"Select for flash", FlashQueueActivity.class.getName()}, {"View", ZipInfoActivity.class.getName()}};
        // Each choice gets its own activity and sheet, and getLatestDialog returns the newest one,
        // from this pass.
        for (String[] choice : choices) {
            Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(zip), "application/zip");
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, view).setup().get();

            Dialog sheet = ShadowDialog.getLatestDialog();
            assertNotNull(findText(sheet.getWindow().getDecorView(), "Select for flash"));
            assertNotNull(findText(sheet.getWindow().getDecorView(), "View"));
            findText(sheet.getWindow().getDecorView(), choice[0]).performClick();

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(choice[1], next.getComponent().getClassName());
            // The zip travels as the intent's data URI, not as the zip_path extra that the list
            // screen uses.
            assertEquals(zip.getAbsolutePath(), next.getData().getPath());
        }
    }

    @Test
    public void flashChoiceOpensTheSecondQueueWhenItIsOn() throws Exception {
        // The static switch says off while the saved preference says on, and the expected screen
        // shows that the preference decides. commit writes synchronously, before the activity is
        // built.
        AppConfig.useInstallationQueueV2 = false;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_use_installation_queue_v2", true).commit();
        File zip = putZip("Download/gapps.zip");
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(zip), "application/zip");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, view).setup().get();

        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Select for flash").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // This is RecoveryActionActivity, where the test above gets FlashQueueActivity for the
        // same choice.
        assertEquals(RecoveryActionActivity.class.getName(), next.getComponent().getClassName());
    }
}
