/*
 * Static helpers: makeDirs makes sure a folder exists, and copyFile copies a file into a folder.
 */
package com.beldeza.customrommanager.filemanager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies files and makes folders for the zip organiser.
 */
public class FileOps {

    public static boolean makeDirs(String path) {
        File dir = new File(path);
        // True if the path is already a folder or mkdirs created it; false when a plain file
        // occupies the path.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Copies the file into the folder under its own name; a file already there is replaced.
     */
    public static boolean copyFile(String path, String folder) {
        File source = new File(path);
        File target = new File(folder, source.getName());
        // Copying a file onto itself reports success without touching it.
        if (source.getAbsolutePath().equals(target.getAbsolutePath())) {
            return true;
        }
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            // Any I/O failure, such as a missing target folder, gives false.
            return false;
        }
    }
}
