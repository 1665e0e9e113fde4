/*
 * Plain static fields shared by the whole process; they start again from these values when it
 * restarts, since nothing here saves them.
 */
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
     * "pref_use_installation_queue_v2" by the home screen, and by the launcher before it offers
     * to flash a zip that another app opened.
     */
    public static boolean useInstallationQueueV2 = false;

    /**
     * Set when the intro was shown in this run; the home screen clears it.
     */
    public static boolean introShown = false;

    /**
     * Asks the home screen to restart when it is shown again, as after a theme change.
     */
    public static boolean restartPending = false;

    /**
     * Asks the home screen to clear the zip cache when it is shown again.
     */
    public static boolean zipCacheDirty = false;

    /**
     * Asks the home screen to reload the zips when it is shown again.
     */
    public static boolean needsRefresh = false;

    /**
     * Asks the home screen to redraw its dashboard when it is shown again.
     */
    public static boolean dashboardDirty = false;

    /**
     * The smallest ROM and GApps zips in MB, unless "romMinSize" and "gappsMinSize" say otherwise.
     */
    public static final int defaultRomMinSize = 200;
    public static final int defaultGappsMinSize = 50;

    /**
     * Bytes in a MB, for the minimum sizes.
     */
    public static final long sizeMultiplier = 1024 * 1024;

    /**
     * Enables debug logging.
     */
    public static boolean debug = false;
}
