/*
 * Lists storage roots without duplicates: the primary external storage first, then each other root
 * derived from the app's external files folders.
 */
package com.beldeza.customrommanager.filemanager;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the storage roots: the internal storage and each removable card.
 */
public class FileSearcher {
    private final Context context;

    public FileSearcher(Context context) {
        this.context = context;
    }

    public List<String> getStoragePaths() {
        List<String> paths = new ArrayList<>();
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        // An app folder on each card reads like <root>/Android/data/<package>/files
        for (File appFolder : context.getExternalFilesDirs(null)) {
            // Entries are null for storage that is not available right now.
            if (appFolder == null) {
                continue;
            }
            String path = appFolder.getAbsolutePath();
            int index = path.indexOf("/Android/data/");
            // "/storage/X/Android/data/<package>/files" becomes "/storage/X". A path without that
            // part, or one starting with it, is kept whole; the primary root found again here is
            // skipped by the check below.
            String root = index > 0 ? path.substring(0, index) : path;
            if (!paths.contains(root)) {
                paths.add(root);
            }
        }
        return paths;
    }
}
