package app.util;

/**
 * Turns command arguments into names people read.
 */
public class StringFormatter {

    /**
     * "dalvik" gives "Dalvik".
     */
    public static String format(String argument) {
        return argument.isEmpty() ? argument : Character.toUpperCase(argument.charAt(0)) + argument.substring(1);
    }
}
