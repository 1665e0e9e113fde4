/*
 * Maps a mode number to a reboot command and runs it as root.
 */
package app.system;

import app.util.RootShell;

/**
 * Reboots the device through the root shell.
 */
public class RebootHelper {
    /**
     * @param mode 0 bootloader, 1 system, 2 recovery
     */
    public static void reboot(int mode) {
        String[] commands = {"reboot bootloader", "reboot", "reboot recovery"};
        // A mode outside 0 to 2 throws ArrayIndexOutOfBoundsException before anything runs.
        RootShell.runCommand(commands[mode]);
    }
}
