/*
 * Formats byte counts with unit names taken from RomLists.sizeUnits.
 */
package com.beldeza.customrommanager.filemanager;

import java.util.Locale;

import app.rom.config.RomLists;

/**
 * Formats byte counts for people.
 */
public class FileSizes {

    /**
     * 1536 gives "1.5 kB"; sizes under 1 kB keep no decimals.
     */
    public static String format(long bytes) {
        double size = bytes;
        int unit = 0;
        // Divides by 1024 until the size is under 1024 or the last unit is reached. 1048576 ends
        // as 1.0 at index 2 when three units exist. Locale.ENGLISH fixes the decimal point.
        while (size >= 1024 && unit < RomLists.sizeUnits.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " " + RomLists.sizeUnits[0]
                : String.format(Locale.ENGLISH, "%.1f %s", size, RomLists.sizeUnits[unit]);
    }
}
