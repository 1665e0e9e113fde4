package app.jobs;

import android.content.Context;

import app.files.model.FlagSet;
import app.manager.FlashQueue2;
import app.rom.config.RomLists;
import app.system.RebootHelper;
import app.util.RootShell;

/**
 * Restores a backup at once: writes the restore line into the recovery script and reboots to
 * recovery, which runs it.
 */
public class RestoreJob {
    /**
     * @param partitions one slot per partition (SDCRBAE order); 1 restores it
     */
    public void start(Context context, String name, int[] partitions) {
        FlagSet chosen = new FlagSet();
        for (int i = 0; i < partitions.length; i++) {
            chosen.setFlag(i, partitions[i] == 1);
        }
        String line = FlashQueue2.createCommand(name, chosen.toFlagString()).toCommandLine();
        RootShell.appendLine(line, RomLists.recoveryScriptPaths.get(0));
        RebootHelper.reboot(2);
    }
}
