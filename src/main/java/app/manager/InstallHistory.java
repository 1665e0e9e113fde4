/*
 * Stores install records in the "history" column of RestoreCacheStore's "installations" table. add
 * appends a record with the current time, and load parses the records back, newest first.
 */
package app.manager;

import android.content.Context;

import app.files.model.FileEntry;
import app.rom.core.data.store.RestoreCacheStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The zips sent to recovery to install, each with the time it was sent.
 */
public class InstallHistory {

    private static RestoreCacheStore.Query store(Context context) {
        return RestoreCacheStore.getInstance().withContext(context).table("installations").column("history");
    }

    /**
     * @return the installs, newest first
     */
    public static List<FileEntry> load(Context context) {
        List<String> entries = new ArrayList<>();
        store(context).load(entries);
        List<FileEntry> installs = new ArrayList<>();
        for (String entry : entries) {
            // Each entry is read as milliseconds, a colon, then the path; the split is at the
            // first colon, so later colons stay in the path.
            int split = entry.indexOf(':');
            // Inserting at the front reverses the stored order, which add keeps oldest first by
            // appending.
            installs.add(0, new FileEntry(Long.parseLong(entry.substring(0, split)), entry.substring(split + 1)));
        }
        return installs;
    }

    public static void remove(Context context, FileEntry install) {
        // Removal matches the stored string exactly, so install.toString() must give the same text
        // that add stored.
        store(context).remove(install.toString());
    }

    public static void add(Context context, String path) {
        List<String> entries = new ArrayList<>();
        store(context).load(entries);
        entries.add(new FileEntry(System.currentTimeMillis(), path).toString());
        store(context).save(entries);
    }
}
