/*
 * Static helpers that turn file lists into name or absolute-path lists and back, find an element's
 * index in an array, and total a long array; each list helper returns a new ArrayList in input
 * order.
 */
package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *   Collection helpers
 */

public class CollectionUtils {

    public static List<String> namesOf(List<File> files){
        List<String> stringList = new ArrayList<>();
        for (File file : files) {
            stringList.add(file.getName());
        }

        return stringList;
    }

    public static List<String> pathsOf(List<File> files){
        List<String> stringList = new ArrayList<>();
        for (File file : files) {
            stringList.add(file.getAbsolutePath());
        }

        return stringList;
    }

    /**
     * Scans from the start and returns the first index whose element equals input, so a, b, b
     * searched for b gives 1; no match gives fallback, and a null element reached before a match
     * throws NullPointerException.
     */
    public static int indexOf(Object[] array, Object input, int fallback){
        return indexOfFallback(array, input, fallback);
    }

    private static int indexOfFallback(Object[] array, Object input, int fallback){
        int i = 0;

        for (Object subject : array){
            if (subject.equals(input)){
                return i;
            }

            i++;
        }

        return fallback;
    }

    /**
     * An empty array gives 0, and the total wraps silently on long overflow, as Java addition
     * does.
     */
    public static long sum(long[] array){
        long sum = 0L;
        for (long l : array){
            sum += l;
        }

        return sum;
    }

    public static List<File> toFiles(List<String> list){
        List<File> fileList = new ArrayList<>();
        for (String path : list) {
            fileList.add(new File(path));
        }

        return fileList;
    }
}
