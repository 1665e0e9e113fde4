/*
 * Decides whether a file matches a set of folder-name wildcards, and also accepts any file that
 * FileUtils.isExcluded reports. The constructor fills the list with the nine default folder names
 * and then calls syncWildcards. On the first run, when the zipCache table's wildcard column does
 * not exist yet, syncWildcards saves that list; on later runs it replaces the list with whatever
 * the store loads. getWildcards hands out the live list, so changes made through it affect
 * matching at once.
 */
package com.beldeza.customrommanager.filemanager;

import android.content.Context;
import android.util.Log;

import app.rom.core.data.store.RestoreCacheStore;

import app.rom.config.AppConfig;

import app.util.CompatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WildcardFilter {

    private final String[] defaultFolders = new String[] {
            "Alarms",
            "Android",
            "DCIM",
            "Pictures",
            "Movies",
            "Music",
            "Notifications",
            "Podcasts",
            "Ringtones",
    };

    private final Context context;
    private List<String> wildcards;

    public WildcardFilter(Context context) {
        this.context = context;
        initWildcards();
        syncWildcards();
    }

    private void initWildcards() {
        wildcards = new ArrayList<>();
        wildcards.addAll(Arrays.asList(defaultFolders));
    }

    public List<String> getWildcards() {
        return wildcards;
    }

    /**
     * Matching is a plain substring test on the absolute path, so /sdcard/MyMusicBackup/a.zip
     * matches Music even though no folder has exactly that name; the first hit returns true.
     */
    boolean matches(File file) {
        if (FileUtils.isExcluded(file)) return true;
        for (String wildcard : wildcards) {
            if (file.getAbsolutePath().contains(wildcard)) {
                return true;
            }
        }
        return false;
    }

    public void syncWildcards() {

        if (CompatUtils.isUnsupported()){
            return;
        }

        if (context == null) {
            return;
        }

        // The first run stores the defaults, later runs replace them with the stored list
        if (!RestoreCacheStore.getInstance().withContext(context).table("zipCache").column("wildcard").exists()) {
            if (AppConfig.debug) Log.d("CustomROMManager", "Adding wc list");
            RestoreCacheStore.getInstance().withContext(context).table("zipCache").column("wildcard").save(wildcards);
        } else {
            if (AppConfig.debug) Log.d("CustomROMManager", "Updating wc list");
            wildcards.clear();
            RestoreCacheStore.getInstance().withContext(context).table("zipCache").column("wildcard").load(wildcards);
        }
    }
}
