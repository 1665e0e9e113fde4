/*
 * Finds .zip files in one of two modes, chosen by whether the pathDefault column exists in
 * zipCache. The first run walks the whole tree under the path, then saves the Download folder as
 * the default along with every other folder that held a zip. Later runs list only the saved
 * folders, one level each. Both modes use scan with a WildcardFilter.
 */
package com.beldeza.customrommanager.filemanager;

import android.content.Context;
import android.os.Environment;

import app.rom.core.data.store.RestoreCacheStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the flashable zips on storage. A full scan walks the whole storage and keeps the folders
 * that held zips ("path" in the zipCache table) beside the default ones ("pathDefault"); later
 * scans look in those folders only, until the cache is cleared.
 */
public class FileStore {

    public static String getStoragePath(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    private static RestoreCacheStore.Query folders(Context context, String column) {
        return RestoreCacheStore.getInstance().withContext(context).table("zipCache").column(column);
    }

    /**
     * Lists every .zip file under the path, skipping what the wildcard filter matches.
     */
    public static List<String> readFiles(Context context, String path) {
        WildcardFilter filter = new WildcardFilter(context);
        List<String> files = new ArrayList<>();
        List<String> defaults = new ArrayList<>();
        if (!folders(context, "pathDefault").exists()) {
            defaults.add(new File(path, Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            scan(new File(path), filter, files, true);
            List<String> found = new ArrayList<>();
            for (String file : files) {
                String folder = new File(file).getParent();
                // With zips at <path>/Download/a.zip and <path>/Roms/x/b.zip, defaults holds
                // <path>/Download and found holds <path>/Roms/x. Each folder is saved once.
                if (!found.contains(folder) && !defaults.contains(folder)) {
                    found.add(folder);
                }
            }
            folders(context, "pathDefault").save(defaults);
            folders(context, "path").save(found);
            return files;
        }

        List<String> cached = new ArrayList<>();
        folders(context, "pathDefault").load(cached);
        // Both columns load into one list, defaults first, so their zips come first in the result.
        folders(context, "path").load(cached);
        for (String folder : cached) {
            // The scan is shallow here: zips in subfolders created after the first scan are not
            // found until the cache is cleared.
            scan(new File(folder), filter, files, false);
        }
        return files;
    }

    private static void scan(File folder, WildcardFilter filter, List<String> files, boolean deep) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A matching folder is skipped along with everything under it.
            if (filter.matches(child)) {
                continue;
            }
            if (child.isDirectory()) {
                if (deep) {
                    scan(child, filter, files, true);
                }
            } else if (child.getName().toLowerCase().endsWith(".zip") && !files.contains(child.getAbsolutePath())) {
                files.add(child.getAbsolutePath());
            }
        }
    }
}
