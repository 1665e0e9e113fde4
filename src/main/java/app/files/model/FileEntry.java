package app.files.model;

import android.content.Context;

import app.util.DateUtils;

import java.io.File;

/**
 * Model type for containing file attributes.
 */
public class FileEntry extends BaseModel implements Comparable<FileEntry> {
    private final long installTime;
    private final String path;
    private final boolean exists;

    public FileEntry(long installTime, String path) {
        this.installTime = installTime;
        this.path = path;
        // Existence is checked once here, and later changes on disk are not reflected.
        exists = new File(path).exists();
    }

    @Override
    public int compareTo(FileEntry o) {
        if (o == null) return -1;
        // Later installs sort first, so 10 comes before 5; equal times fall back to path order, so
        // "/a" comes before "/b".
        return (o.getInstallTime() == getInstallTime() ? getPath().compareTo(o.getPath()) : Long.compare(o.getInstallTime(), getInstallTime()));
    }

    public boolean getExists() {
        return exists;
    }

    public String getPath() {
        return path;
    }

    public String formatInstallTime(Context context) {
        return DateUtils.formatElapsed(context, installTime);
    }

    public long getInstallTime() {
        return installTime;
    }

    @Override
    public String toString() {
        return installTime + ":" + path;
    }
}
