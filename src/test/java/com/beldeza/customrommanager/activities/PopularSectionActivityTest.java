/*
 * Tests the category cards screen, the zip list for one category and the actions screen, against
 * storage holding two builds of one category and one build of another. openLineage() follows the
 * path a user takes: it opens the cards, clicks the category, builds ZipMainActivity from the
 * started intent and waits until enough rows are laid out. The action tests then act on the rows
 * that list loaded, and later steps read the results from ActionManager, DeleteQueue and
 * QueueManager.
 */
package com.beldeza.customrommanager.activities;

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

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.action.ActionManager;
import app.manager.DeleteQueue;
import app.manager.QueueManager;
import app.server.OfficialZipServer;

import com.beldeza.customrommanager.adfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

/**
 * The fixed screen size makes the row counts the tests wait for repeatable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PopularSectionActivityTest {
    private File oldBuild;
    private File newBuild;

    @Before
    public void putZipsOnStorage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Called before any screen is built, so layouts are measured without their minimum sizes.
        withoutMinimumSizes(context);
        oldBuild = putZip("Download/lineage-20.0-20240101-nightly.zip");
        newBuild = putZip("Download/lineage-21.0-20250101-nightly.zip");
        putZip("Download/open_gapps-arm64-14.0-20250102.zip");
        scanStorage(context);
    }

    /**
     * Clicks the category card two levels above its title and returns the controller of the zip
     * list, so callers can move it through its lifecycle later; rows is the least number of
     * laid-out rows to wait for.
     */
    private ActivityController<ZipMainActivity> openLineage(int rows) throws Exception {
        PopularSectionActivity section = Robolectric.buildActivity(PopularSectionActivity.class).setup().get();
        RecyclerView cards = section.findViewById(R.id.recycler_view);
        idleUntil(() -> findText(cards, "LineageOS") != null);
        ((View) findText(cards, "LineageOS").getParent().getParent()).performClick();
        Intent next = shadowOf(section).getNextStartedActivity();
        ActivityController<ZipMainActivity> zips = Robolectric.buildActivity(ZipMainActivity.class, next).setup();
        RecyclerView list = zips.get().findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() >= rows);
        return zips;
    }

    /**
     * Reads the count caption that sits next to a card's title in the same parent.
     */
    private static String countOn(View cards, String title) {
        return ((TextView) ((View) findText(cards, title).getParent()).findViewById(R.id.cardMessage)).getText().toString();
    }

    @Test
    public void popularSectionListsTheShippedCategoriesWithTheirCounts() throws Exception {
        PopularSectionActivity activity = Robolectric.buildActivity(PopularSectionActivity.class).setup().get();
        RecyclerView cards = activity.findViewById(R.id.recycler_view);
        // Four cards: the categories the app ships with, shown even when none of their zips are
        // present.
        idleUntil(() -> cards.getChildCount() == 4);

        // The captions use the singular form only for exactly one zip; zero takes the plural.
        assertEquals("2 zips", countOn(cards, "LineageOS"));
        assertEquals("1 zip", countOn(cards, "Open GApps"));
        assertEquals("0 zips", countOn(cards, "Pixel Experience"));
        // A title that isn't among the shipped cards is not shown.
        assertNull(findText(cards, "Magisk"));
    }

    @Test
    public void tapOpensTheCategoryWithItsZipsNewestFirst() throws Exception {
        ZipMainActivity zips = openLineage(2).get();
        // The click must also record the selected category on OfficialZipServer.
        assertEquals("LineageOS", OfficialZipServer.getInstance().getSelected().getTitle());
        assertEquals("LineageOS", zips.getTitle().toString());
        RecyclerView list = zips.findViewById(R.id.recycler_view);
        // The newer build comes first in the list.
        assertNotNull(findText(list.getChildAt(0), newBuild.getName()));
        assertNotNull(findText(list.getChildAt(1), oldBuild.getName()));

        // Reverse sort puts the older build first, after the list has been redrawn.
        zips.onOptionsItemSelected(new RoboMenuItem(R.id.sort_reverse));
        idleUntil(() -> findText(list.getChildAt(0), oldBuild.getName()) != null);
        assertNotNull(findText(list.getChildAt(0), oldBuild.getName()));
    }

    @Test
    public void officialOnlyHidesOtherBuildsAndRowsReusedAfterThemShowAgain() throws Exception {
        // Adds sixteen other builds of the same category and one more below, so the list holds 19
        // zips in all and can't show them all on the screen.
        for (int i = 10; i < 14; i++) {
            putZip("Download/lineage-21.0-202602" + i + "-UNOFFICIAL.zip");
        }
        for (int i = 10; i < 22; i++) {
            putZip("Download/lineage-21.0-202601" + i + "-nightly.zip");
        }
        File candidate = putZip("Download/lineage-21.0-20260301-RC1.zip");
        scanStorage(RuntimeEnvironment.getApplication());
        ZipMainActivity zips = openLineage(5).get();
        RecyclerView list = zips.findViewById(R.id.recycler_view);
        // With the filter on, some rows are marked hidden; the first row must still show the last
        // added build.
        zips.onOptionsItemSelected(new RoboMenuItem(R.id.official_only));
        idleUntil(() -> list.getChildCount() > 4);
        assertTrue(findText(list.getChildAt(0), candidate.getName()).isShown());
        // Scrolling eight times by 100 pixels makes the list reuse row views that were bound to
        // hidden items.
        for (int i = 0; i < 8; i++) {
            list.scrollBy(0, 100);
        }

        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            boolean hidden = QueueManager.getInstance().getItemAt(list.getChildAdapterPosition(row)).getHidden();
            // A reused row's visibility must follow its item's hidden flag: hidden items are not
            // visible or have zero height, and shown items are visible.
            assertEquals(hidden, row.getVisibility() != View.VISIBLE || row.getHeight() == 0);
        }
    }

    @Test
    public void eachActionDoesItsWorkAndTheLastClosesItsScreen() throws Exception {
        ActivityController<ZipMainActivity> zips = openLineage(2);
        // The two builds yield two pending actions.
        assertEquals(2, ActionManager.getInstance().getActionCount());
        ActionsActivity actions = Robolectric.buildActivity(ActionsActivity.class).setup().get();
        RecyclerView list = actions.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 2);

        ((View) findText(list, "Delete old builds").getParent().getParent().getParent()).performClick();
        ((View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Proceed").getParent().getParent()).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(oldBuild.exists());
        assertTrue(newBuild.exists());
        // With one action still pending, the actions screen stays open.
        assertFalse(actions.isFinishing());
        // The delete has finished once the queue is empty.
        assertEquals(0, DeleteQueue.getInstance().size());

        ((View) findText(list, "Update available").getParent().getParent().getParent()).performClick();
        ((View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Proceed").getParent().getParent()).performClick();
        // Finishing the last action closes the screen and starts a browser intent for the download
        // page.
        idleUntil(actions::isFinishing);
        assertTrue(actions.isFinishing());
        Intent page = shadowOf(actions).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://download.lineageos.org", page.getDataString());

        // Stopping and restarting the list makes it reload, so it shows only the build that is
        // left.
        zips.pause().stop().restart().start().resume();
        RecyclerView rows = zips.get().findViewById(R.id.recycler_view);
        assertTrue(idleUntil(() -> rows.getAdapter().getItemCount() == 1));
        assertNotNull(findText(rows.getChildAt(0), newBuild.getName()));
        assertEquals(1, ActionManager.getInstance().getActionCount());
    }

    @Test
    public void anActionDoneAfterAnotherWasDismissedTakesOnlyItsOwnRow() throws Exception {
        openLineage(2);
        ActionsActivity actions = Robolectric.buildActivity(ActionsActivity.class).setup().get();
        RecyclerView list = actions.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 2);

        ((View) findText(list, "Delete old builds").getParent().getParent().getParent()).performClick();
        ((View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Proceed").getParent().getParent()).performClick();
        ((View) findText(list, "Update available").getParent().getParent().getParent()).performClick();
        ((View) findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dismiss").getParent().getParent()).performClick();
        assertTrue(idleUntil(actions::isFinishing));
        assertEquals(0, list.getAdapter().getItemCount());
        // Only the first action did its work: the old build is gone.
        assertFalse(oldBuild.exists());
    }

    @Test
    @Config(instrumentedPackages = "app.action")
    public void aBuildFromLastMonthWithinFourteenDaysIsOfferedNoUpdate() throws Exception {
        Calendar firstOfDecember = Calendar.getInstance();
        firstOfDecember.set(2026, Calendar.DECEMBER, 1, 12, 0);
        // The clock is set before the build is placed, so the third build counts as recent against
        // it.
        SystemClock.setCurrentTimeMillis(firstOfDecember.getTimeInMillis());
        putZip("Download/lineage-21.0-20261125-nightly.zip");
        scanStorage(RuntimeEnvironment.getApplication());

        openLineage(3);
        // One action where two builds gave two: the recent build adds no update action.
        assertEquals(1, ActionManager.getInstance().getActionCount());
    }
}
