/*
 * Stand-in for libsuperuser's Shell (eu.chainfire:libsuperuser is not served here). The root shell
 * belongs to the device: SH and SU both run their commands with this machine's sh, and SU counts as
 * available when `id` reports uid=0. A reboot command is never run: it is appended to the record
 * file instead.
 */
package eu.chainfire.libsuperuser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Commands sent to SU run with plain sh rather than through su as in libsuperuser, so available()
 * is true only when this process already has uid 0, and any reboot command is appended to
 * REBOOT_RECORD instead of being run.
 */
public class Shell {

    /** Where reboot requests are recorded instead of being run. */
    public static final File REBOOT_RECORD = new File(System.getProperty("java.io.tmpdir"), "shell-reboot-requests.log");

    private static final Pattern REBOOT = Pattern.compile("(^|[;&|\\s])reboot(\\s|$)");

    /**
     * Runs the command and gives its output lines, or null when it could not be run.
     */
    private static List<String> run(String command) {
        if (REBOOT.matcher(command).find()) {
            try (FileWriter writer = new FileWriter(REBOOT_RECORD, true)) {
                writer.write(command + "\n");
            } catch (IOException e) {
                return null;
            }
            return Collections.emptyList();
        }
        try {
            Process process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(false).start();
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
            process.waitFor();
            return lines;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public static class SH {
        public static List<String> run(String command) {
            return Shell.run(command);
        }
    }

    public static class SU {
        public static List<String> run(String command) {
            return Shell.run(command);
        }

        public static boolean available() {
            List<String> id = Shell.run("id");
            return id != null && !id.isEmpty() && id.get(0).contains("uid=0");
        }
    }
}
