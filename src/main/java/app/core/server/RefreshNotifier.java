/*
 * Holds at most one refresh listener for the whole process; each set replaces the last, and
 * ResourceCleaner sets null to release it.
 */
package app.core.server;

/**
 * Holds the home screen's refresh action.
 */
public class RefreshNotifier {
    public interface RefreshListener {
        void onRefresh();
    }

    private static final RefreshNotifier instance = new RefreshNotifier();
    private RefreshListener refreshListener;

    public static RefreshNotifier getInstance() {
        return instance;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
