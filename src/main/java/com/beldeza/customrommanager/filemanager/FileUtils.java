package com.beldeza.customrommanager.filemanager;

import java.io.File;

/**
 * File helpers shared by the scanners and the delete jobs.
 */
public class FileUtils {

    /**
     * Hidden files and folders are never scanned.
     */
    public static boolean isExcluded(File file) {
        return file.getName().startsWith(".");
    }
}
