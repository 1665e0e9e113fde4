package app.rom.config;

/**
 * Process-wide flags that screens set and read while the app runs.
 */
public class AppConfig {
    /**
     * Whether the root shell was granted; set by the intro checks.
     */
    public static boolean rootAccess = false;

    /**
     * Whether the second installation queue (recovery commands) is in use; loaded from
     * "pref_use_installation_queue_v2" by the home screen.
     */
    public static boolean useInstallationQueueV2 = false;

    /**
     * Enables debug logging.
     */
    public static boolean debug = false;
}
