package app.files.model;

import android.content.Context;

import app.util.DateUtils;

import java.io.File;

/**
 * Model type for containing file attributes.
 */
public class FileEntry extends BaseModel implements Comparable<FileEntry> {
    private final long size;
    private final String path;
    private final boolean exists;

    public FileEntry(long size, String path) {
        this.size = size;
        this.path = path;
        // Existence is checked once here, and later changes on disk are not reflected.
        exists = new File(path).exists();
    }

    @Override
    public int compareTo(FileEntry o) {
        if (o == null) return -1;
        // Larger sizes sort first, so 10 comes before 5; equal sizes fall back to path order, so
        // "/a" comes before "/b".
        return (o.getSize() == getSize() ? getPath().compareTo(o.getPath()) : Long.compare(o.getSize(), getSize()));
    }

    public boolean getExists() {
        return exists;
    }

    public String getPath() {
        return path;
    }

    public String formatSize(Context ctx) {
        return DateUtils.formatElapsed(ctx, size);
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return size + ":" + path;
    }
}
