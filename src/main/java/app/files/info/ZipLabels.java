/*
 * Turns a FileItem's numeric fields and name into display labels, each falling back to a
 * caller-given string when nothing matches. Brand and kind labels search the lowercased item name
 * for keywords from the RomLists arrays, and getNames collects item paths in list order.
 */
package app.files.info;

import app.files.model.FileItem;
import app.rom.config.RomLists;

import java.util.ArrayList;
import java.util.List;

public class ZipLabels {
    /**
     * A build type of 1 gives UNOFFICIAL, 2 or 3 gives OFFICIAL, and anything else gives the
     * fallback.
     */
    public static String getTypeLabel(FileItem item, String fallback) {
        int type = item.getBuildType();
        String value = fallback;
        if (type != 1) {
            if ((type == 2 || type == 3)) {
                value = "OFFICIAL";
            }
        } else {
            value = "UNOFFICIAL";
        }

        return value;
    }

    public static String getBrandLabel(FileItem item, String fallback) {
        return matchKeyword(item, RomLists.gappsNames, fallback);
    }

    public static List<String> getNames(List<FileItem> zippedInfoList) {
        List<String> names = new ArrayList<>();

        for (FileItem info : zippedInfoList) {
            names.add(info.getPath());
        }

        return names;
    }

    /**
     * Returns the first keyword, in array order, found in the lowercased name; keywords are not
     * lowercased, so one containing capitals never matches. Example: "Foo_GAPPS.zip" becomes
     * "foo_gapps.zip" and matches a keyword "gapps".
     */
    private static String matchKeyword(FileItem item, String[] keywords, String fallback) {
        for (String keyword : keywords) {
            if (item.getName().toLowerCase().contains(keyword)) {
                return keyword;
            }
        }
        return fallback;
    }

    public static String fallbackLabel(FileItem item, String fallback) {
        return fallback;
    }

    public static String getKindLabel(FileItem item, String fallback) {
        return matchKeyword(item, RomLists.romNames, fallback);
    }

    public static String getCategoryName(int category) {
        String[] names = new String[]{"Default/Undetermined", "ROM", "GApp", "Kernel", "Patch", "Add-on", "Others"};
        // The category must be 0 to 6; for example 3 gives "Kernel", and any other value throws
        // ArrayIndexOutOfBoundsException.
        return names[category];
    }

    public static String getSourceLabel(FileItem item, String fallback)
    {
        String result = fallback;

        // Types 1 and 2 map to fixed labels; type 6 goes through fallbackLabel, which returns the
        // fallback unchanged, so it ends the same as any unlisted type.
        switch (item.getType())
        {
            case 1:
                result = "rom";
                break;
            case 2:
                result = "gapps";
                break;
            case 6:
                result = fallbackLabel(item, fallback);
                break;
        }

        return result;
    }
}
