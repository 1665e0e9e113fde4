/*
 * Robolectric tests that check how a ThemeConfig filters three scanned zips through
 * ZipInfoScanner.sortedZips, and how an icon name becomes a drawable id. The @Before step zeroes
 * the size limit, resets and re-inits the FlashCategories singleton, writes the zips and scans
 * storage, in that order, so each test starts from the same three files.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static testutil.Screens.putZip;
import static testutil.Screens.scanStorage;

import android.content.Context;
import android.preference.PreferenceManager;

import app.files.model.FileItem;
import app.files.model.ThemeConfig;
import app.manager.FlashCategories;

import com.beldeza.customrommanager.adfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryRulesTest {
    private Context context;

    @Before
    public void putZipsOnStorage() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // With the minimum size at zero, no size limit can drop the test zips from the scan.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("romMinSize", 0).commit();
        // The singleton is reset before init so categories built in an earlier test don't carry
        // over.
        FlashCategories.getInstance().reset();
        FlashCategories.getInstance().init(context);
        putZip("lineage-21.0-20250101-nightly.zip");
        putZip("Lineage-20.0-20240101-nightly.zip");
        putZip("lineage-21.0-20250101-microG.zip");
        scanStorage(context);
    }

    /**
     * Builds a kind-1 config with one pattern and one exception name, both passed in by the test.
     */
    private static ThemeConfig category(String pattern, String exception) {
        ThemeConfig config = new ThemeConfig();
        config.setPatterns(new String[]{pattern});
        config.setNames(new String[]{exception});
        config.setKind(1);
        config.setColor("dominant");
        return config;
    }

    @Test
    public void patternsMatchParsedZipsByExactCaseAndExceptionsExcludeByName() {
        ThemeConfig byPattern = category("lineage", "");
        List<FileItem> matched = ZipInfoScanner.sortedZips(context, byPattern);
        // Matching is case-sensitive, so "lineage" takes the two lowercase names and skips
        // "Lineage-20.0…", giving 2; getCount then holds that same 2.
        assertEquals(2, matched.size());
        assertEquals(2, byPattern.getCount());

        ThemeConfig byException = category("", "microG");
        // The "microG" exception drops one of the three zips, leaving 2.
        assertEquals(2, ZipInfoScanner.sortedZips(context, byException).size());

        ThemeConfig everything = category("", "");
        assertEquals(3, ZipInfoScanner.sortedZips(context, everything).size());
        assertEquals(3, everything.getCount());
    }

    @Test
    public void iconNamesResolveToDrawables() {
        ThemeConfig config = category("", "");
        config.setIconName("lineage");
        assertEquals(R.drawable.lineage, config.getIconResId());
        config.setIconName("no_such_icon");
        // A name with no drawable resolves to 0.
        assertEquals(0, config.getIconResId());
    }
}
