/*
 * Robolectric tests for small home-screen helpers. They cover BottomSheetDialog's show-once and
 * do-not-show-again flags, the order in which IconCache picks an icon, FileSizes formatting and
 * the flashable flag from ZipFlags. The sheet flags are kept per key, not per dialog object, so a
 * fresh dialog with a used key is refused.
 */
package app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testutil.Screens.findText;
import static testutil.Screens.putZip;

import android.app.Activity;
import android.widget.CheckBox;

import com.beldeza.customrommanager.adfree.R;
import com.beldeza.customrommanager.design.dialog.BottomSheetDialog;
import com.beldeza.customrommanager.filemanager.FileSizes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @Test
    public void sheetsHonourShowOnceAndDoNotShowAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppThemeGreen_FontNormal_Circle);

        // show() returns whether the sheet appeared, so the first sheet under "notice" returns
        // true.
        BottomSheetDialog once = new BottomSheetDialog(activity).setShowOnce(true, "notice").setTitle(R.string.early_beta_title);
        assertTrue(once.show());
        // A new sheet with the same "notice" key returns false.
        assertFalse(new BottomSheetDialog(activity).setShowOnce(true, "notice").show());

        BottomSheetDialog asked = new BottomSheetDialog(activity).setDoNotShowAgain(true, "root")
                .setPositiveButton(android.R.string.ok, null);
        assertTrue(asked.show());
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.sheet_do_not_show_again)).setChecked(true);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        assertFalse(asked.isShowing());
        // Once "root" is stored, no later sheet with that key shows, while the unused key
        // "storage" still does.
        assertFalse(new BottomSheetDialog(activity).setDoNotShowAgain(true, "root").show());
        assertTrue(new BottomSheetDialog(activity).setDoNotShowAgain(true, "storage").show());
    }

    @Test
    public void iconCachePicksNamedIconThenCategoryIconThenDefault() {
        IconCache cache = IconCache.getInstance();
        // Category 1 gets three names but only two icons, so "Viper" has no icon at its position
        // and falls back to the category icon ic_android.
        cache.register(1, Arrays.asList("lineage", "RR", "Viper"), Arrays.asList(R.drawable.lineage, R.drawable.rr), R.drawable.ic_android);
        cache.setDefault(R.drawable.utilis).load();

        // "Lineage-…" and "rr-…" match "lineage" and "RR", so the name match ignores case.
        assertEquals(R.drawable.lineage, cache.resolve(1, "Lineage-21.0-20260101.zip"));
        assertEquals(R.drawable.rr, cache.resolve(1, "rr-o-v6.2.zip"));
        assertEquals(R.drawable.ic_android, cache.resolve(1, "Viper-10.zip"));
        // Category 42 was never registered, so it gets the default set just above.
        assertEquals(R.drawable.utilis, cache.resolve(42, "anything.zip"));
    }

    @Test
    public void sizesAreFormattedInTheLargestWholeUnit() {
        assertEquals("512 B", FileSizes.format(512));
        // 1536 is 1.5 × 1024, which gives "1.5 kB" with one decimal, while 512 stays in bytes.
        assertEquals("1.5 kB", FileSizes.format(1536));
        // Exactly 2 × 1024³ bytes prints as "2.0 GB", so each unit is a step of 1024.
        assertEquals("2.0 GB", FileSizes.format(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void onlyZipsWithAnUpdaterAreFlashable() throws Exception {
        // The test relies on putZip making a zip that ZipFlags reports as flashable. plain.zip
        // beside it is an empty file.
        File flashable = putZip("flashable.zip");
        File plain = new File(flashable.getParentFile(), "plain.zip");
        plain.createNewFile();

        // Flag value 1 marks the flashable zip and 0 the empty file.
        assertEquals(1, ZipFlags.getFlags(flashable.getAbsolutePath()));
        assertEquals(0, ZipFlags.getFlags(plain.getAbsolutePath()));
    }
}
