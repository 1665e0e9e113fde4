/*
 * Keeps one shared list of subscribers, each added once, until clear drops them all, as
 * ResourceCleaner does when the home screen goes.
 */
package app.core.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the screens that subscribed to app events until they are released.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    /**
     * contains compares with equals, so a second register of an equal object is ignored.
     */
    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void clear() {
        subscribers.clear();
    }
}
