/*
 * Helpers that the Robolectric screen tests call in a set order. Zips are put with putZip and the
 * size limits dropped before scanStorage, so that the scan sees both the files and the new
 * categories. The tests then wait on results with idleUntil and read views with findText. All
 * state lives in the app's singletons and shared preferences, not here.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.manager.FlashCategories;
import app.server.FileServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * What the screen tests share: zips on storage, waiting for background work, finding texts.
 */
public class Screens {

    /**
     * Puts a flashable zip (it holds an update binary) on storage.
     */
    public static File putZip(String relativePath) throws Exception {
        // relativePath may include folders, which are created under the external storage
        // directory; an existing file at that path is overwritten.
        File zip = new File(Environment.getExternalStorageDirectory(), relativePath);
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("META-INF/com/google/android/update-binary"));
            out.write("#!/sbin/sh\n".getBytes());
            out.closeEntry();
        }
        return zip;
    }

    /**
     * Lets zips of any size count as ROMs and GApps, since the tests put tiny zips on storage.
     */
    public static void withoutMinimumSizes(Context context) {
        // commit writes synchronously. reset followed by init makes FlashCategories read the zero
        // sizes now rather than keep the ones it loaded before.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("romMinSize", 0).putInt("gappsMinSize", 0).commit();
        FlashCategories.getInstance().reset();
        FlashCategories.getInstance().init(context);
    }

    /**
     * Has the file server find the zips on storage.
     */
    public static void scanStorage(Context context) {
        FileServer.getInstance().start();
        FileServer.getInstance().loadFiles(context);
    }

    /**
     * Runs the main looper until the condition holds, letting background threads work between
     * turns; gives up after five seconds.
     */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 200 turns of 25 ms each. The callers in these tests ignore the result, so a timeout
        // shows up as the next assertion failing.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
        }
        return false;
    }

    /**
     * The first shown TextView under root whose text is the given one, ignoring case.
     */
    public static TextView findText(View root, String text) {
        // Only the view's own visibility is checked, not its parents', and the whole text must
        // match, ignoring case. The search is depth-first in child order.
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE
                && text.equalsIgnoreCase(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
