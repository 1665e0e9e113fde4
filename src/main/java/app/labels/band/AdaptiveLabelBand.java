/*
 * A second EventBus with its own subscriber list, so ResourceCleaner clears it apart from
 * EventBus's instance.
 */
package app.labels.band;

import app.core.manager.EventBus;

/**
 * Holds the screens that show zip labels until they are released.
 */
public class AdaptiveLabelBand extends EventBus {
    private static final AdaptiveLabelBand instance = new AdaptiveLabelBand();

    public static AdaptiveLabelBand getInstance() {
        return instance;
    }
}
