package com.beldeza.customrommanager.filemanager;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the flashable zips on storage.
 */
public class FileStore {

    public static String getStoragePath(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Lists every .zip file under the path, skipping what the wildcard filter matches.
     */
    public static List<String> readFiles(Context context, String path) {
        List<String> files = new ArrayList<>();
        scan(new File(path), new WildcardFilter(context), files);
        return files;
    }

    private static void scan(File folder, WildcardFilter filter, List<String> files) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (filter.matches(child)) {
                continue;
            }
            if (child.isDirectory()) {
                scan(child, filter, files);
            } else if (child.getName().toLowerCase().endsWith(".zip")) {
                files.add(child.getAbsolutePath());
            }
        }
    }
}
