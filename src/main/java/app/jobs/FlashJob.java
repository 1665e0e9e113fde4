/*
 * Writes a list of recovery commands into a script file through the root shell, records each
 * install in InstallHistory, then reboots into recovery. start runs the checks and does the work,
 * and it reports by a string resource id. startFrom shows that message on a screen.
 */
package app.jobs;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;

import app.files.model.BaseModel;
import app.files.model.RecoveryCommand;
import app.manager.InstallHistory;
import app.rom.config.AppConfig;
import app.rom.config.RomLists;
import app.system.RebootHelper;
import app.util.BatteryUtils;
import app.util.RootShell;

import com.beldeza.customrommanager.adfree.R;

import java.io.File;
import java.util.List;

/**
 * Runs commands in recovery: writes them as an OpenRecoveryScript, records the installs and
 * reboots to recovery, which runs the script.
 */
public class FlashJob {

    /**
     * @return 0 once recovery was asked to run the commands, or the message that tells why not
     */
    public static int start(Context context, List<RecoveryCommand<BaseModel>> commands) {
        // Both checks run before anything is written, so a refused start leaves the script and the
        // history as they were.
        if (!BatteryUtils.isBatterySafe(context)) {
            return R.string.battery_low;
        }
        if (!AppConfig.rootAccess) {
            return R.string.root_access_not_available;
        }

        String script = scriptPath();
        // Each run starts from an empty script, because the lines below are only appended one by
        // one.
        RootShell.deleteRecursive(script);
        for (RecoveryCommand<BaseModel> command : commands) {
            if (command.getCode() == 0) {
                // The script takes one partition a wipe
                for (String partition : command.getArguments()) {
                    RootShell.appendLine("wipe " + partition, script);
                }
            } else {
                RootShell.appendLine(command.toCommandLine(), script);
                // An install is recorded when its line is written, before recovery runs it, with
                // the first argument as the zip path.
                if (command.getCode() == 1) {
                    InstallHistory.add(context, command.getArguments().get(0));
                }
            }
        }
        // Mode 2 is recovery in RebootHelper, so nothing after this runs on the current boot once
        // the reboot happens.
        RebootHelper.reboot(2);
        return 0;
    }

    /**
     * Starts the commands from a screen, which tells why when they cannot run.
     */
    public static void startFrom(Activity activity, List<RecoveryCommand<BaseModel>> commands) {
        int message = start(activity, commands);
        if (message != 0) {
            // The screen's layout must hold a view with id clayout for the snackbar to attach to.
            Snackbar.make(activity.findViewById(R.id.clayout), message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * The first script path whose folder the device has.
     */
    private static String scriptPath() {
        // Example: if the first listed path's folder is missing and the second's exists, the
        // second is used; when none exists the first is returned anyway.
        for (String path : RomLists.recoveryScriptPaths) {
            if (new File(path).getParentFile().isDirectory()) {
                return path;
            }
        }
        return RomLists.recoveryScriptPaths.get(0);
    }
}
