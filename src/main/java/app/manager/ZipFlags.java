/*
 * Opens a zip, looks for the two recovery installer entries, and packs the answer into a bit
 * field.
 */
package app.manager;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Flags read from a zip's content. Bit 0: the zip can be flashed in recovery (it holds an update
 * binary or an updater script).
 */
public class ZipFlags {
    public static int getFlags(String path) {
        try (ZipFile zip = new ZipFile(path)) {
            boolean flashable = zip.getEntry("META-INF/com/google/android/update-binary") != null
                    || zip.getEntry("META-INF/com/google/android/updater-script") != null;
            return flashable ? 1 : 0;
        } catch (IOException e) {
            return 0;
        }
    }
}
