/*
 * Capitalises each argument and joins them with commas for display.
 */
package app.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns command arguments into names people read.
 */
public class StringFormatter {

    /**
     * "cache" and "dalvik" give "Cache, Dalvik".
     */
    public static String format(List<String> arguments) {
        List<String> names = new ArrayList<>();
        for (String argument : arguments) {
            // Only the first character is raised and the rest is kept, so "DATA" stays "DATA";
            // empty arguments stay empty, and an empty list gives "".
            names.add(argument.isEmpty() ? argument : Character.toUpperCase(argument.charAt(0)) + argument.substring(1));
        }
        return TextUtils.join(", ", names);
    }
}
