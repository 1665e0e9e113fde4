/*
 * Queues file paths in a process-wide list and deletes them either synchronously with deleteAll or
 * in a progress-dialog task with deleteAsync. Both delete every queued file and keep only the
 * paths that were removed. They then have ListCache and FileServer drop those paths and empty the
 * queue, including any failures. The list is created lazily by add or addAll, so null stands for
 * an empty queue.
 */
package app.manager;

import android.content.Context;

import app.server.FileServer;

import com.beldeza.customrommanager.design.progress.ProgressTask;
import com.beldeza.customrommanager.filemanager.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class DeleteQueue {
    private static DeleteQueue instance;

    private ArrayList<String> pending;

    /**
     * A callback interface
     * used for delete operations
     */
    public interface DeleteCallback {
        /**
         * success is true only when every queued path was deleted or the queue was never filled.
         */
        void onDeleted(boolean success);
    }

    public static DeleteQueue getInstance() {
        // Created lazily on the first call, without synchronisation.
        if (instance == null) {
            instance = new DeleteQueue();
        }

        return instance;
    }

    public void add(String path) {
        if (pending == null) {
            pending = new ArrayList<>();
        }

        pending.add(path);
    }

    public void addAll(List<String> paths) {
        if (pending == null) {
            pending = new ArrayList<>();
        }

        for (String s: paths) {
            pending.add(s);
        }
    }

    public void clear() {
        if (pending != null) {
            pending.clear();
        }
    }

    /**
     * Returns true for an empty queue. Like the async task, it leaves the queue empty.
     */
    public boolean deleteAll() {
        if (pending == null) {
            return true;
        }

        ArrayList<String> failed = new ArrayList<>();

        for (String path : pending) {
            if (!FileUtils.delete(path)) {
                failed.add(path);
            }
        }

        // After this, pending holds only the deleted paths, which the caches then drop. Example:
        // three paths with one failure give the caches two, return false, and clear still removes
        // the failed path.
        pending.removeAll(failed);
        ListCache.getInstance().removePaths(pending);
        FileServer.getInstance().removeFiles(pending);
        clear();

        return failed.size() == 0;
    }

    public void deleteAsync(Context context, DeleteCallback callback) {
        new DeleteTask(context, callback).execute();
    }

    public int size() {
        return pending == null ? 0 : pending.size();
    }

    public boolean contains(String path) {
        return pending != null && pending.contains(path);
    }

    public void remove(String path) {
        if (pending == null) {
            return;
        }

        pending.remove(path);
    }

    private class DeleteTask extends ProgressTask {
        private final DeleteCallback callback;
        // A queue that was never filled counts as deleted, as in deleteAll
        boolean succeeded = true;

        public DeleteTask(Context context, DeleteCallback callback) {
            super(context);

            this.callback = callback;
        }

        @Override
        public Object doInBackground(Object... args) {
            if (pending == null) {
                return null;
            }

            ArrayList<String> failed = new ArrayList<>();
            int i = 0;

            for (String path : pending) {
                // The 1-based counter and the path feed onProgressUpdate.
                publishProgress(++i, path);

                if (!FileUtils.delete(path)) {
                    failed.add(path);
                }
            }

            pending.removeAll(failed);
            ListCache.getInstance().removePaths(pending);
            FileServer.getInstance().removeFiles(pending);

            succeeded = failed.size() == 0;
            clear();

            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (callback != null) {
                callback.onDeleted(succeeded);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            setTitle("Deleting files");
        }

        @Override
        public void onProgressUpdate(Object... progress) {
            // The total is read from pending at the moment the update runs.
            setMessage("Deleting file " + progress[0] + " of " + pending.size());
            setDetail(progress[1] + "");
        }
    }
}
