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

    public static void add(Context context, String path) {
        List<String> entries = new ArrayList<>();
        store(context).load(entries);
        entries.add(new FileEntry(System.currentTimeMillis(), path).toString());
        store(context).save(entries);
    }
}
