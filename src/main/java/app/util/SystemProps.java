/*
 * Reads an Android system property by running getprop in a non-root shell and taking the first
 * output line; getPropOr returns the fallback when the shell gives null or no lines.
 */
package app.util;

import java.util.List;

import eu.chainfire.libsuperuser.Shell;

/**
 *  Reads system properties through getprop
 */

public class SystemProps {

    private static String getProp(String prop) {
        List<String> result = Shell.SH.run("getprop " + prop);
        if (result == null || result.size() == 0){
            return null;
        }

        return result.get(0);
    }

    public static String getPropOr(String prop, String fallback) {
        String propValue = getProp(prop);
        return propValue != null ? propValue : fallback;
    }

}
