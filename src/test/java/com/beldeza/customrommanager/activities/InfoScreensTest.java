/*
 * Robolectric tests for read-only info screens: statistics over three scanned zips, the
 * recent-installations list backed by InstallHistory, and the link lists in the troubleshoot and
 * about screens. A fixed w411dp-h891dp screen lets the RecyclerViews lay out every row the tests
 * wait for. Each test finds rows by their text and checks the Intent started by a click.
 */
package com.beldeza.customrommanager.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.findText;
import static testutil.Screens.idleUntil;
import static testutil.Screens.putZip;
import static testutil.Screens.scanStorage;
import static testutil.Screens.withoutMinimumSizes;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.manager.InstallHistory;

import com.beldeza.customrommanager.adfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InfoScreensTest {
    private Context context;
    private File rom;

    @Before
    public void putZipsOnStorage() throws Exception {
        context = RuntimeEnvironment.getApplication();
        withoutMinimumSizes(context);
        rom = putZip("Download/lineage-21.0-20250101-nightly.zip");
        putZip("Download/lineage-20.0-20240101-nightly.zip");
        putZip("Download/open_gapps-arm64-14.0-20250102.zip");
        // Scanning happens after all three zips are written, so the statistics count every one of
        // them.
        scanStorage(context);
    }

    /**
     * Finds the card whose title matches and returns the text of the card_block_description view
     * next to it.
     */
    private static String block(View list, String title) {
        View titleView = findText(list, title);
        return ((android.widget.TextView) ((View) titleView.getParent()).findViewById(R.id.card_block_description)).getText().toString();
    }

    @Test
    public void statisticsAddUpTheZipsByCategoryWithTheirInstalls() throws Exception {
        InstallHistory.add(context, rom.getAbsolutePath());
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 4);

        // The expected byte totals are multiples of rom's length, so the test relies on putZip
        // writing zips of equal size.
        long romSize = rom.length();
        assertNotNull(findText(list, "Storage"));
        // The overall total is 3 zips, and the one install recorded above counts as installed.
        assertEquals("3 zips, " + (3 * romSize) + " B, 1 installed", block(list, "Number of zips"));
        // The two lineage zips make up the ROM category, and the install belongs to one of them.
        assertEquals("2 zips, " + (2 * romSize) + " B, 1 installed", block(list, "ROM"));
        assertEquals("1 zip, " + romSize + " B, 0 installed", block(list, "GApp"));
    }

    @Test
    public void recordedInstallationsAreListedNewestFirstAndRemoved() throws Exception {
        // A path with no file behind it is still listed by its name.
        InstallHistory.add(context, "/sdcard/gone.zip");
        // The 5 ms pause gives the two entries different times, so the newest-first order is
        // fixed.
        Thread.sleep(5);
        InstallHistory.add(context, rom.getAbsolutePath());
        RecentInstallationActivity activity = Robolectric.buildActivity(RecentInstallationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 2);
        assertNotNull(findText(list.getChildAt(0), rom.getName()));
        assertNotNull(findText(list.getChildAt(1), "gone.zip"));

        list.getChildAt(0).performClick();
        // "View" starts the next screen with the zip's path in the "zip_path" extra.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(rom.getAbsolutePath(), next.getStringExtra("zip_path"));

        list.getChildAt(1).performClick();
        // Choosing "Delete?" on gone.zip's row removes it from the history, leaving only rom.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete?").performClick();
        assertEquals(1, InstallHistory.load(context).size());
        assertEquals(rom.getAbsolutePath(), InstallHistory.load(context).get(0).getPath());
    }

    @Test
    public void troubleshootAndAboutEntriesOpenTheirLinks() throws Exception {
        TroubleshootActivity troubleshoot = Robolectric.buildActivity(TroubleshootActivity.class).setup().get();
        RecyclerView topics = troubleshoot.findViewById(R.id.recycler_view);
        idleUntil(() -> topics.getChildCount() == 3);
        // The second topic opens the TWRP FAQ page.
        topics.getChildAt(1).performClick();
        assertEquals("https://twrp.me/FAQ/", shadowOf(troubleshoot).getNextStartedActivity().getDataString());

        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        RecyclerView links = about.findViewById(R.id.recycler_view);
        idleUntil(() -> links.getChildCount() == 3);
        assertNotNull(findText(links, "Version 6.6.1.10"));
        ((View) findText(links, "Rate").getParent().getParent()).performClick();
        // The about list's "Rate" row is clicked through its outer row view, which starts an
        // ACTION_VIEW to the store's details page for this package.
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), rate.getDataString());
    }
}
