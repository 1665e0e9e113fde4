/*
 * Holds storage figures for one path: totals and used size set directly, and per-type detail
 * statistics keyed by type, then by a string. Setting the details also sums every detail's counts
 * and sizes into the aggregate fields, and getSummary sums count and size for one type. Outside
 * this class, instances come only through forPath.
 */
package app.files.model;

import java.util.Locale;
import java.util.Map;

public class StorageStats extends BaseModel {
    private String path;
    /**
     * count, size, instCount and instSize are filled only by setDetails.
     */
    private long totalCount, totalSize, usedSize, count, size, instCount, instSize;
    private Map<Integer, Map<String, DetailStats>> details;

    private StorageStats() {
    }

    private StorageStats(String path) {
        this.path = path;
    }

    public static StorageStats forPath(String path) {
        return new StorageStats(path);
    }

    /**
     * Get the total number of installed packages over all details.
     *
     * @return total installed package count.
     */
    public long getInstCount() {
        return instCount;
    }


    /**
     * Get the total installed package size over all details.
     *
     * @return total installed package size.
     */
    public long getInstSize() {
        return instSize;
    }

    /**
     * Get the detailed statistics for files with a certain type.
     *
     * @return Map of {@link DetailStats} objects, or null if there are none for the type.
     */
    public Map<String, DetailStats> getDetailsFor(int type) {
        // details is null until setDetails runs, so this call needs setDetails first.
        return details.get(type);
    }

    public String getPath() {
        return path;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Returns null for a type with no map; for entries (2, 10) and (3, 5) it returns count 5 and
     * size 15.
     */
    public Counts getSummary(int type) {
        Map<String, DetailStats> details = getDetailsFor(type);
        if (details == null) return null;
        long c = 0, s = 0;
        for (Counts counts : details.values()) {
            c += counts.count;
            s += counts.size;
        }
        return new Counts(c, s);
    }


    public long getUsedSize() {
        return usedSize;
    }

    public long getCount() {
        return count;
    }

    public long getSize() {
        return size;
    }

    public void setDetails(Map<Integer, Map<String, DetailStats>> details) {
        this.details = details;
        // Sums are added to the current fields without a reset, so a second call adds on top of
        // the first; details must not be null.
        for (Map<String, DetailStats> innerMap : details.values()) {
            for (DetailStats stats : innerMap.values()) {
                count += stats.count;
                size += stats.size;
                instCount += stats.instCount;
                instSize += stats.instSize;
            }
        }
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "path=%s, totalCount=%d, totalSize=%d, usedSize=%d, details=%s", path, totalCount, totalSize, usedSize, details);
    }

    public void setUsedSize(long usedSize) {
        this.usedSize = usedSize;
    }

    public static class Counts {
        public static final Counts ZERO = new Counts(0, 0), ONE = new Counts(1, 1);
        public long count, size;

        /**
         * Package-private, so only this package creates plain Counts; DetailStats reaches it
         * through super.
         */
        Counts(long c, long s) {
            count = c;
            size = s;
        }
    }

    /**
     * Adds installed package count and size to a count and size pair; getSummary reads these
     * entries as plain Counts.
     */
    public static class DetailStats extends Counts {
        public long instCount, instSize;

        public DetailStats(long count, long size, long instPkgCount, long instPkgSize) {
            super(count, size);
            instCount = instPkgCount;
            instSize = instPkgSize;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "[count=%d, size=%d, instCount=%d, instSize=%d]", count, size, instCount, instSize);
        }
    }
}
