/*
 * Finds TWRP backup folders on storage and builds one FlagSet per backup, with flags set from
 * fragments of its file names and a size summed from its .win files. initialize reads the
 * sanity-check preference, then scanAll runs findAllBackups, which uses getScanResults to scan for
 * or load the cached TWRP directories. findBackupDir then locates a backup folder inside each
 * directory, scanDir makes an entry per child, and fillInfo fills each entry. The backups list is
 * shared state that getBackups exposes and deleteAt trims, and a context must be set before
 * initialize.
 */
package app.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.files.model.FlagSet;
import app.rom.core.data.store.RestoreCacheStore;
import app.util.DebugLog;

import com.beldeza.customrommanager.filemanager.FileSearcher;
import com.beldeza.customrommanager.filemanager.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackupRestoreManager {
    /**
     * Each scan clears and refills this same list and deleteAt shrinks it, so its indexes are the
     * positions deleteAt expects.
     */
    private List<FlagSet> backups = new ArrayList<>();
    private Context context;
    /**
     * Set from the backup_sanity_check preference, default true, in initialize; when on, fillInfo
     * ignores zero-length files.
     */
    private boolean sanityCheck;

    /**
     * Leaves context null, so setContext must supply one before initialize reads preferences
     * through it.
     */
    @Deprecated
    public BackupRestoreManager() {
    }

    public BackupRestoreManager(Context context) {
        this.context = context;
    }

    /**
     * Adds to backupProperty rather than resetting it, and checks each name against every
     * fragment, so one name can enable several flags. Example: system.ext4.win of 100 bytes and
     * data.ext4.win of 50 enable 1231 and 1232 and give size 150. A null listing returns before
     * setSize.
     */
    private void fillInfo(File[] files, FlagSet backupProperty) {
        if (files == null) {
            return;
        }

        long size = 0;

        for (File f : files) {
            // With the sanity check on, an empty file neither sets a flag nor adds size.
            if (sanityCheck && f.length() == 0) {
                continue;
            }

            if (f.getName().contains("system")) {
                backupProperty.enableFlag(1231);
            }
            if (f.getName().contains("data")) {
                backupProperty.enableFlag(1232);
            }
            if (f.getName().contains("cache")) {
                backupProperty.enableFlag(1233);
            }
            // The fragment match is case-sensitive, but a file named recovery.log, compared
            // ignoring case, does not count.
            if (f.getName().contains("recovery") && !f.getName().toLowerCase().equals("recovery.log")) {
                backupProperty.enableFlag(1234);
            }
            if (f.getName().contains("boot")) {
                backupProperty.enableFlag(1235);
            }
            if (f.getName().contains("and-sec")) {
                backupProperty.enableFlag(1236);
            }
            if (f.getName().contains("ext-sd")) {
                backupProperty.enableFlag(1237);
            }

            // Only .win files add to the size, although any file can set flags.
            if (f.getAbsolutePath().endsWith(".win")) {
                size += f.length();
            }
        }

        backupProperty.setSize(size);
    }

    @Deprecated
    public BackupRestoreManager setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Marks the first scan as done, then writes the directories to the restoreCache table under
     * the path and pathDefault columns; loadCached reads back only path.
     */
    private void saveScanCache(List<String> twrpDirs) {
        SharedPreferences preferences = context.getSharedPreferences("restoreCache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean("firstBackupScanDone", true);
        editor.apply();

        RestoreCacheStore store = RestoreCacheStore.getInstance();
        store.withContext(context)
                .table("restoreCache")
                .columns(new String[]{"path", "pathDefault"})
                .save(twrpDirs);
    }

    /**
     * The first call scans storage and caches the result. Every later call returns the cached list
     * without scanning again.
     */
    private List<String> getScanResults() {
        SharedPreferences preferences = context.getSharedPreferences("restoreCache", Context.MODE_PRIVATE);

        if (!(preferences.getBoolean("firstBackupScanDone", false))) {
            DebugLog.debug("CustomROMManager", "Scanning!");
            // We need to scan for TWRP dirs
            List<String> twrpDirs = findTwrpDirs();

            saveScanCache(twrpDirs);
            return twrpDirs;
        } else {
            return loadCached();
        }
    }

    /**
     * Starts backups afresh, so each initialize call lists every backup once.
     */
    private void scanAll() {
        backups.clear();
        // Each returned path is a folder one level below BACKUPS, and scanDir turns its children
        // into backups.
        List<String> backupPaths = findAllBackups();
        for (String s : backupPaths) {
            scanDir(s);
        }
    }

    /**
     * Builds one FlagSet per entry of rootDir, named by absolute path; a missing or unreadable
     * rootDir adds nothing.
     */
    private void scanDir(String rootDir) {
        File[] root = listFilesOf(rootDir);

        if (root == null) {
            return;
        }

        // Each backup is a directory directly inside the backup folder
        for (File f : root) {
            FlagSet property = new FlagSet();
            fillInfo(listChildren(f), property);
            property.setName(f.getAbsolutePath());

            // Entries whose flags still equal FlagSet.FLAG_SLOTS after fillInfo are left out.
            if (!(Arrays.equals(property.getFlags(), FlagSet.FLAG_SLOTS))) {
                backups.add(property);
            }
        }
    }

    /**
     * Appends TWRP/ to each storage root and keeps only the paths that exist. i stays 0 until a
     * root equals the canonical form of /sdcard, so the check repeats up to that match, and the
     * matching root is stored as /sdcard. An IOException leaves the root as given.
     */
    @SuppressLint("SdCardPath")
    private List<String> findTwrpDirs() {
        int i = 0;
        final List<String> paths = new ArrayList<>();
        final FileSearcher searcher = new FileSearcher(context);
        final List<String> storagePaths = searcher.getStoragePaths();

        for (String st : storagePaths) {
            if (i == 0) {
                // Use /sdcard in place of its canonical path, for the first match only
                try {
                    File f = new File("/sdcard");

                    if (f.getCanonicalPath().equals(st)) {
                        st = "/sdcard";
                        i = 1;
                    }
                } catch (IOException e) {
                    // Nothing
                }
            }

            final String path = st + "/TWRP/";

            if (new File(path).exists()) {
                paths.add(path);
            }
        }

        return paths;
    }

    /**
     * Depth-first search for the first directory whose parent segment is BACKUPS. Example:
     * /sdcard/TWRP/BACKUPS/abc/ splits into sdcard, TWRP, BACKUPS and abc; the second-last segment
     * is BACKUPS, so the path is returned with its slash. Otherwise children are tried in
     * File.list order, and plain files end their branch at the isDirectory check.
     */
    private String findBackupDir(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }

        File file = new File(path);

        if (!file.isDirectory()) {
            return null;
        }

        // The added slash drops out of the split and lets child names be appended directly.
        if (!path.endsWith("/")) {
            path += "/";
        }

        final String[] pathArray = path.replace("/", " ").trim().split(" ");

        // Here, "BACKUPS" must be on the second last index.
        if (pathArray.length > 1) {
            if (pathArray[pathArray.length - 2].equals("BACKUPS")) {
                return path;
            }
        }

        String[] newPaths = file.list();

        if (newPaths == null) {
            return null;
        }

        // No worries here. The recursion will stop as soon as a non-null value is found.
        for (String finalPath : newPaths) {
            String result = findBackupDir(path + finalPath);

            if (result != null) {
                return result;
            }
        }

        return null;
    }

    /**
     * Yields at most one backup folder per TWRP directory, because findBackupDir stops at its
     * first match.
     */
    private List<String> findAllBackups() {
        List<String> backups = new ArrayList<>();
        List<String> twrpPaths = getScanResults();

        for (String twrpPath : twrpPaths) {
            String backupPath = findBackupDir(twrpPath);

            if (backupPath != null) {
                backups.add(backupPath);
            }
        }

        return backups;
    }

    /**
     * new File(null) throws NullPointerException, which is turned into null here, the same as
     * listFiles returns for a non-directory.
     */
    private File[] listFilesOf(String path) {
        File[] directory;
        try {
            directory = new File(path).listFiles();
        } catch (NullPointerException e) {
            directory = null;
        }

        return directory;
    }

    private File[] listChildren(File file) {
        return file.listFiles();
    }

    /**
     * position indexes the list from the last scan. On a failed delete the entry stays in the
     * list, so the list still matches the disk.
     */
    public boolean deleteAt(int position) {
        String path = backups.get(position).getName();
        boolean success = FileUtils.delete(path);

        if (success) {
            backups.remove(position);
        }

        return success;
    }

    public List<String> loadCached() {
        ArrayList<String> pathList = new ArrayList<>();

        RestoreCacheStore store = RestoreCacheStore.getInstance();
        store.withContext(context)
                .table("restoreCache")
                .column("path")
                .load(pathList);

        return pathList;
    }

    public List<FlagSet> getBackups() {
        return backups;
    }

    @Deprecated
    public void setBackups(List<FlagSet> backups) {
        this.backups = backups;
    }

    /**
     * The preference must be read before scanAll because fillInfo consults it. The scan runs on
     * the calling thread.
     */
    public void initialize() {
        DebugLog.info("CustomROMManager", "BackupRestore Manager v3.0 initializing");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        sanityCheck = preferences.getBoolean("backup_sanity_check", true);

        scanAll();
    }
}
