/*
 * Keeps the pending recovery commands in one process-wide list and builds them by code. Code 0
 * wipes the partitions in its arguments, 1 installs a zip path, 2 backs up partitions given by
 * letters, and 3 restores a named backup. Screens add, find and remove commands through the
 * synchronized methods. FlashJob.start writes commands of this kind into a recovery script, where
 * a wipe becomes one line per partition.
 */
package app.manager;

import android.content.Context;

import app.files.model.BaseModel;
import app.files.model.IntPicker;
import app.files.model.RecoveryCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * The second installation queue: recovery commands (wipes, installs, backups and restores) in the
 * order they run.
 */
public class FlashQueue2 {
    /**
     * Each holds a single partition argument, and every use shares the same object.
     */
    public static final RecoveryCommand<BaseModel> WIPE_DATA = wipe("data");
    public static final RecoveryCommand<BaseModel> WIPE_CACHE = wipe("cache");
    public static final RecoveryCommand<BaseModel> WIPE_DALVIK = wipe("dalvik");

    private static final FlashQueue2 instance = new FlashQueue2();
    private final List<RecoveryCommand<BaseModel>> commands = new ArrayList<>();

    public static FlashQueue2 getInstance() {
        return instance;
    }

    /**
     * Code 0 with the partitions as arguments; with none the command is empty, and addCommand
     * leaves it out.
     */
    private static RecoveryCommand<BaseModel> wipe(String... partitions) {
        RecoveryCommand<BaseModel> command = new RecoveryCommand<>(0);
        for (String partition : partitions) {
            command.addArgument(partition);
        }
        return command;
    }

    /**
     * An install of the zip at the path.
     */
    public static RecoveryCommand<BaseModel> createInstallCommand(String path) {
        RecoveryCommand<BaseModel> command = new RecoveryCommand<>(1);
        command.addArgument(path);
        return command;
    }

    /**
     * A backup of the partitions given as their letters (SDCRBAE).
     */
    public static RecoveryCommand<BaseModel> createBackupCommand(String partitions) {
        RecoveryCommand<BaseModel> command = new RecoveryCommand<>(2);
        command.addArgument(partitions);
        return command;
    }

    /**
     * A restore of the named backup's partitions, given as their letters (SDCRBAE).
     */
    public static RecoveryCommand<BaseModel> createRestoreCommand(String name, String partitions) {
        RecoveryCommand<BaseModel> command = new RecoveryCommand<>(3);
        command.addArgument(name);
        command.addArgument(partitions);
        return command;
    }

    /**
     * The wipes that the settings ask for before a zip of the category.
     */
    public static RecoveryCommand<BaseModel> createWipeCommand(Context context, IntPicker category) {
        // The flags come from FlashQueue's getWipeFlags for the category id.
        return createWipeCommand(FlashQueue.getInstance().getWipeFlags(context, category.getId()));
    }

    /**
     * The wipes the flags name, in data, cache and dalvik order.
     */
    public static RecoveryCommand<BaseModel> createWipeCommand(boolean[] flags) {
        // flags needs at least three slots, read as data, cache and dalvik. {true, false, true}
        // gives a wipe of data and dalvik, and all false gives an empty wipe.
        String[] names = {"data", "cache", "dalvik"};
        List<String> wipes = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (flags[i]) {
                wipes.add(names[i]);
            }
        }
        return wipe(wipes.toArray(new String[0]));
    }

    /**
     * Returns the list itself, not a copy, so changes made through it skip the lock and show up in
     * the queue.
     */
    public synchronized List<RecoveryCommand<BaseModel>> getCommands() {
        return commands;
    }

    /**
     * A wipe of no partition, as for a category that needs no wipes, is left out.
     */
    public synchronized void addCommand(RecoveryCommand<BaseModel> command) {
        if (command.getCode() == 0 && command.getArguments().isEmpty()) {
            return;
        }
        commands.add(command);
    }

    public synchronized void removeCommand(RecoveryCommand<?> command) {
        commands.remove(command);
    }

    /**
     * @return the install command of the zip with this file name, or null
     */
    public synchronized RecoveryCommand<BaseModel> findCommand(String name) {
        for (RecoveryCommand<BaseModel> command : commands) {
            // Only installs (code 1) are searched, and the first match in queue order wins.
            if (command.getCode() == 1 && names(command, name)) {
                return command;
            }
        }
        return null;
    }

    /**
     * Removes the commands of the code that name the file.
     *
     * @return whether any was removed
     */
    public synchronized boolean removeMatching(int code, String name) {
        List<RecoveryCommand<BaseModel>> matching = new ArrayList<>();
        for (RecoveryCommand<BaseModel> command : commands) {
            // A restore is matched on its backup name, its first argument, just as an install is
            // matched on its path.
            if (command.getCode() == code && names(command, name)) {
                matching.add(command);
            }
        }
        // Matches are collected first, since removing while iterating the same list would throw
        // ConcurrentModificationException.
        return commands.removeAll(matching);
    }

    private static boolean names(RecoveryCommand<BaseModel> command, String name) {
        // A command with no arguments compares as "", so it matches only an empty name.
        String path = command.getArguments().isEmpty() ? "" : command.getArguments().get(0);
        // The slash keeps the name whole: "a.zip" matches "/sdcard/a.zip" but not
        // "/sdcard/ba.zip".
        return path.equals(name) || path.endsWith("/" + name);
    }
}
