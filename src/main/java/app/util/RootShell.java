package app.util;

import java.util.List;

import app.rom.config.AppConfig;
import c.a.a.b_2.g_2;
import c.a.a.b_2.h_2;

/**
 * Runs commands as being root
 */

public class RootShell {

    private static boolean rootChecked = false;
    private static boolean rootGranted = false;

    public static List<String> runCommand(String cmd){
        // deleteRecursive and appendLine below always use h_2, whatever AppConfig.rootEnabled
        // says.
        return AppConfig.rootEnabled ? h_2.c(cmd) : g_2.a(cmd);
    }

    public static void deleteRecursive(String path){
        h_2.c("rm -rf " + quote(path));
    }

    public static void appendLine(String line, String filePath){
        h_2.c("echo " + quote(line) + " >>" + quote(filePath));
    }

    private static String quote(String arg){
        // Wraps the argument in single quotes, and each embedded ' becomes '\'' (close, escaped
        // quote, reopen), so it's gives 'it'\''s'.
        return "'" + arg.replace("'", "'\\''") + "'";
    }

    /**
     * Always queries again and caches the result; isRoot queries only on first use.
     */
    public static boolean checkRoot(){
        rootChecked = true;
        return rootGranted = h_2.a();
    }

    public static boolean isRoot(){
        return rootChecked ? rootGranted : checkRoot();
    }
}
