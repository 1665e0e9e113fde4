/*
 * Static helpers that delete files or whole folder trees by path and flag names starting with a
 * dot.
 */
package com.beldeza.customrommanager.filemanager;

import java.io.File;

/**
 * File helpers shared by the scanners and the delete jobs.
 */
public class FileUtils {

    public static boolean delete(String path) {
        return delete(new File(path));
    }

    /**
     * Deletes the file, or the folder with all it holds.
     */
    public static boolean delete(File file) {
        // listFiles gives null for a plain file, so only folders recurse. The result is that of
        // the top-level delete, which fails while any child remains.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Hidden files and folders are never scanned.
     */
    public static boolean isExcluded(File file) {
        return file.getName().startsWith(".");
    }
}
