/*
 * Builds one restore command from a backup name and the chosen partitions, and hands it to
 * FlashJob to run in recovery.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;

import app.files.model.FlagSet;
import app.manager.FlashQueue2;

import java.util.Collections;

/**
 * Restores a backup at once: recovery runs the restore line after a reboot.
 */
public class RestoreJob {
    /**
     * @param partitions one slot per partition (SDCRBAE order); 1 restores it
     */
    public void start(Context context, String name, int[] partitions) {
        FlagSet chosen = new FlagSet();
        // Slot i sets flag i, and any value other than 1 leaves it cleared, so {1, 0, 1} chooses
        // the first and third partitions.
        for (int i = 0; i < partitions.length; i++) {
            chosen.setFlag(i, partitions[i] == 1);
        }
        // The context is cast to Activity, so it must be one.
        FlashJob.startFrom((Activity) context, Collections.singletonList(FlashQueue2.createRestoreCommand(name, chosen.toFlagString())));
    }
}
