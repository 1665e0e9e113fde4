/*
 * Holds one list of file items behind a single instance. Every method locks the instance, but
 * getItems and setItems pass the list itself, not a copy.
 */
package app.manager;

import app.files.model.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The zips the current list screen shows, shared by the list, its swipes and its actions.
 */
public class QueueManager {
    private static final QueueManager instance = new QueueManager();
    private List<FileItem> items = new ArrayList<>();

    public static QueueManager getInstance() {
        return instance;
    }

    public synchronized List<FileItem> getItems() {
        return items;
    }

    /**
     * The caller's list becomes the shared one, so the caller's later changes show here.
     */
    public synchronized void setItems(List<FileItem> items) {
        this.items = items;
    }

    /**
     * Throws IndexOutOfBoundsException when the position is outside the list.
     */
    public synchronized FileItem getItemAt(int position) {
        return items.get(position);
    }

    public synchronized void removeItem(FileItem item) {
        items.remove(item);
    }

    /**
     * Shows every item again, so a new sort starts from the whole list.
     */
    public synchronized void refresh() {
        for (FileItem item : items) {
            item.setHidden(false);
        }
    }

    /**
     * Drops the items, so the next screen scans again.
     */
    public synchronized void reset() {
        // A new list replaces the old one, so lists already handed out keep their items.
        items = new ArrayList<>();
    }
}
