package app.manager;

import app.files.model.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The zip lists that screens keep; deleted files leave them.
 */
public class ListCache {
    private static final ListCache instance = new ListCache();

    public static ListCache getInstance() {
        return instance;
    }

    public void removePaths(List<String> paths) {
        List<FileItem> gone = new ArrayList<>();
        for (FileItem item : QueueManager.getInstance().getItems()) {
            if (paths.contains(item.getPath())) {
                gone.add(item);
            }
        }
        QueueManager.getInstance().getItems().removeAll(gone);
    }
}
