/*
 * Runs shell commands through libsuperuser, as root or as a plain shell, and caches root
 * availability in two static flags. isRoot queries Shell.SU.available only on first use, while
 * checkRoot always queries again and refreshes the cache.
 */
package app.util;

import java.util.List;

import app.rom.config.AppConfig;
import eu.chainfire.libsuperuser.Shell;

/**
 * Runs commands as being root
 */

public class RootShell {

    private static boolean rootChecked = false;
    private static boolean rootGranted = false;

    public static List<String> runCommand(String cmd){
        // deleteRecursive and appendLine below always use Shell.SU, whatever AppConfig.rootAccess
        // says.
        return AppConfig.rootAccess ? Shell.SU.run(cmd) : Shell.SH.run(cmd);
    }

    public static void deleteRecursive(String path){
        Shell.SU.run("rm -rf " + quote(path));
    }

    public static void appendLine(String line, String filePath){
        Shell.SU.run("echo " + quote(line) + " >>" + quote(filePath));
    }

    /**
     * Wraps the argument in single quotes and rewrites each ' as '\'' so the shell sees one
     * literal word; for example, it's becomes 'it'\''s'.
     */
    private static String quote(String arg){
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    public static boolean checkRoot(){
        rootChecked = true;
        return rootGranted = Shell.SU.available();
    }

    public static boolean isRoot(){
        return rootChecked ? rootGranted : checkRoot();
    }
}
