package com.beldeza.customrommanager.activities.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.server.FileServer;

import com.beldeza.customrommanager.activities.FlashQueueActivity;
import com.beldeza.customrommanager.activities.MainActivity;
import com.beldeza.customrommanager.activities.ZipInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    static File putZip(String relativePath) throws Exception {
        File zip = new File(Environment.getExternalStorageDirectory(), relativePath);
        zip.getParentFile().mkdirs();
        zip.createNewFile();
        return zip;
    }

    /**
     * Lets the background checks run until the screen starts another one or time runs out.
     */
    static Intent awaitNextActivity(SplashActivity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    static void collectTexts(View view, List<TextView> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static TextView findText(Dialog dialog, String text) {
        List<TextView> views = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), views);
        for (TextView view : views) {
            if (text.equalsIgnoreCase(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void startWithStorageGrantedReachesHomeAndListsZip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File zip = putZip("Download/lineage-20.0-20260101-nightly.zip");
        putZip("Music/not-a-rom.zip");

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = awaitNextActivity(activity);

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(1, FileServer.getInstance().getFiles().size());
        assertEquals(zip.getAbsolutePath(), FileServer.getInstance().getFiles().get(0));
    }

    @Test
    public void deniedStorageShowsSheetWithRetryAndOk() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        assertNotNull(findText(sheet, "Storage permission not granted"));
        assertNotNull(findText(sheet, "Retry"));
        assertNotNull(findText(sheet, "OK"));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void viewIntentOffersFlashAndViewEachOpeningItsScreen() throws Exception {
        File zip = putZip("Download/gapps.zip");
        String[][] choices = {{"Select for flash", FlashQueueActivity.class.getName()}, {"View", ZipInfoActivity.class.getName()}};
        for (String[] choice : choices) {
            Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(zip), "application/zip");
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, view).setup().get();

            Dialog sheet = ShadowDialog.getLatestDialog();
            assertNotNull(findText(sheet, "Select for flash"));
            assertNotNull(findText(sheet, "View"));
            findText(sheet, choice[0]).performClick();

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(choice[1], next.getComponent().getClassName());
            assertEquals(zip.getAbsolutePath(), next.getData().getPath());
        }
    }
}
