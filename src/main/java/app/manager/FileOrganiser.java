package app.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StatFs;
import android.preference.PreferenceManager;

import app.core.ZipInfoScanner;
import app.server.FileServer;
import app.files.info.ZipLabels;
import app.util.CollectionUtils;
import app.util.CompatUtils;
import app.util.DebugLog;

import com.beldeza.customrommanager.filemanager.FileSearcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chooses and persists the directory where zips get organised. It prefers the directory
 * that already holds most of them, provided it has room for the rest.
 */
public class FileOrganiser {
    private final String tag = "CRM_Organiser";

    private final SharedPreferences prefs;

    private String organiserDir;         // Dir in which the files will be organised
    private boolean enabled;            // Is Organizer enabled or not
    private boolean subfolders;         // Distribute files into subfolders?
    private final Context context;

    private final Map<String, Integer> dirCounts = new HashMap<>();
    private List<String> zipPaths, storagePaths, candidateDirs;

    /**
     * Constructor
     */
    public FileOrganiser(Context context) {
        this.context = context;
        // Organiser settings live in the private "organiser_data" file. The last-op time and the
        // op count use the default preferences instead.
        this.prefs = context.getSharedPreferences("organiser_data", Context.MODE_PRIVATE);

        this.organiserDir = prefs.getString("organiser_dir", null);
        this.enabled = prefs.getBoolean("organiser_enabled", false);
        // A stored true is ignored when CompatUtils.allowSubfolders() is false.
        this.subfolders = CompatUtils.allowSubfolders() && prefs.getBoolean("organiser_subfolders", false);
    }


    /**
     * Only files on a different storage root count toward the needed space. Needs storagePaths
     * loaded first. For example, 1 GB and 3 GB zips with the 1 GB one already on the target root
     * need 3 GB free.
     */
    private boolean hasEnoughSpace(String path, List<File> files) {
        String rootPath = findRootFor(path);
        StatFs fs;

        try {
            fs = new StatFs(rootPath);
        } catch (IllegalArgumentException ignored) {
            return false;
        }

        long availableSpace = fs.getAvailableBytes();
        long neededSpace = 0;

        for (File file: files) {
            if (!file.getAbsolutePath().startsWith(rootPath)) {
                neededSpace += file.length();
            }
        }

        // The comparison is strict, so needing exactly the free space fails.
        return neededSpace < availableSpace;
    }

    /**
     * Load zip paths, scan directories & determine candidate paths for organisation
     */
    private void sortCandidates() {
        // Computed once per instance, so later calls, even detect(true), reuse the first scan.
        if (zipPaths != null && candidateDirs != null) {
            return;
        }

        // Load the zip paths
        loadZipPaths();

        // Parse the zip list for dir counts
        countDirs();

        // Sort in descending order, consider best count as rank_one
        candidateDirs = new ArrayList<>(dirCounts.keySet());
        Collections.sort(candidateDirs, this::compareDirs);
    }

    private void loadZipPaths() {
        this.zipPaths = ZipLabels.getNames(ZipInfoScanner.scanZipsFiltered(context, FileServer.getInstance().getFiles(), null, true));
    }

    /**
     * Parse all paths for dirCounts
     */
    private void countDirs() {
        if (zipPaths == null) return;

        // Clear old counts
        dirCounts.clear();

        for (String path : zipPaths) {
            // Every path must contain "/". The parent is everything before the last one, e.g.
            // "/sdcard/roms/a.zip" gives "/sdcard/roms".
            String parent = path.substring(0, path.lastIndexOf("/"));
            Integer count = dirCounts.get(parent);

            if (count == null) {
                dirCounts.put(parent, 1);
            } else {
                dirCounts.put(parent, count + 1);
            }
        }
    }

    /**
     * Load storage paths for common parent detection
     */
    private void loadStoragePaths() {
        if (storagePaths != null) {
            return;
        }

        // Scan for storage paths
        this.storagePaths = new FileSearcher(context).getStoragePaths();
    }

    /**
     * Orders by descending count. Counts 5 and 2 give 2 - 5 = -3, so the directory with 5 sorts
     * first.
     */
    private int compareDirs(String dir1, String dir2) {
        Integer count1 = dirCounts.get(dir1);
        Integer count2 = dirCounts.get(dir2);

        if (count1 != null && count2 != null) {
            return count2 - count1;
        }

        return 1;
    }

    /**
     * Returns the first mount point that prefixes the path, so the order of storagePaths decides
     * between nested mounts. Returns "" when none matches.
     */
    private String findRootFor(String path) {
        // Check against generated storage paths list
        for (String s: storagePaths) {
            if (path.startsWith(s)) {
                return s;
            }
        }

        return "";
    }

    /**
     * Saves the dir
     * @param directory The dir
     */
    private void saveDir(String directory) {
        this.organiserDir = directory;
        prefs.edit().putString("organiser_dir", this.organiserDir).apply();
    }

    //region Public Methods

    public void autoDetect() {
        detect(false);
    }

    /**
     * Automatically detects a path
     */
    public void detect(boolean force) {
        if (!force && organiserDir != null) {
            return;
        }

        loadStoragePaths();
        sortCandidates();
        List<File> zipFiles = CollectionUtils.toFiles(zipPaths);

        // Find the best portion
        String organiserDir = "";

        for (String organiserPath: candidateDirs) {
            if (hasEnoughSpace(organiserPath, zipFiles)) {
                organiserDir = organiserPath;
                break;
            }
        }

        DebugLog.debug(tag, "Detected dir for organisation = " + organiserDir);
        saveDir(organiserDir);
    }

    // Getters
    public long getLastOpTime() {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong("organiser_last_op", -1);
    }

    public int getOpCount() {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("organiser_op_count", 0);
    }

    /**
     * Returns the path
     * @return Organiser path
     */
    public String getDir() {
        return organiserDir;
    }

    /**
     * Counts zips outside the most populated directory: counts 5, 2 and 1 give 8 - 5 = 3. Loads
     * the zip paths when none are loaded yet.
     */
    public int getOutsideCount() {
        if (zipPaths == null) {
            loadZipPaths();
        }
        countDirs();
        int value = 0;
        int highestCount = 0;

        for (int count: dirCounts.values()) {
            value += count;
            highestCount = Math.max(highestCount, count);
        }

        return value - highestCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Setters
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        prefs.edit().putBoolean("organiser_enabled", enabled).apply();
    }

    /**
     * Stored as given. The allowSubfolders check is applied only when the constructor reads the
     * value back.
     */
    public void setSubfolders(boolean subfolders) {
        this.subfolders = subfolders;
        prefs.edit().putBoolean("organiser_subfolders", subfolders).apply();
    }

    public boolean isSubfolders() {
        return subfolders;
    }

    public void recordOpTime() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("organiser_last_op", System.currentTimeMillis()).apply();
    }

    public void addOpCount(int count) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("organiser_op_count", getOpCount() + count).apply();
    }

    /**
     * Saves dir only when the space check passes. The result tells the caller whether it was kept.
     */
    public boolean trySetDir(String dir) {
        loadStoragePaths();
        sortCandidates();
        List<File> files = CollectionUtils.toFiles(zipPaths);
        final boolean result = hasEnoughSpace(dir, files);

        if (result) {
            saveDir(dir);
        }

        return result;
    }
    //endregion
}
