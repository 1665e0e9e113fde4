/*
 * Empties both subscriber lists and drops the refresh listener, so the process-wide instances stop
 * holding what the home screen registered.
 */
package app.system;

import app.core.manager.EventBus;
import app.core.server.RefreshNotifier;
import app.labels.band.AdaptiveLabelBand;

/**
 * Releases what the home screen registered, when it goes.
 */
public class ResourceCleaner {
    public static void clean() {
        EventBus.getInstance().clear();
        AdaptiveLabelBand.getInstance().clear();
        RefreshNotifier.getInstance().setRefreshListener(null);
    }
}
