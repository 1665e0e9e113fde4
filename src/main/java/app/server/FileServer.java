/*
 * Keeps one shared in-memory list of storage file paths, loaded through FileStore, and notifies
 * named listeners whenever it is reloaded or items are removed. It builds on BaseServer's state:
 * start marks it online once, stopServer clears the list and marks it stopped, and markForDestroy
 * lets the next stop be skipped so the list survives.
 */
package app.server;

import android.content.Context;

import app.util.DebugLog;

import com.beldeza.customrommanager.filemanager.FileStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileServer extends BaseServer
{
    private final String tag = "CRM_FileServer";

    /**
     * Set by markForDestroy and cleared by the next stop, which then returns early, leaving the
     * server online and the files intact.
     */
    private boolean stopPending = false;

    /**
     * Keyed by name, so adding under an existing name replaces that listener.
     */
    private final Map<String, FileListener> listeners = new HashMap<>();

    public interface FileListener
    {
        void onFilesChanged(List<String> filesList);
    }

    private static FileServer instance;

    private void notifyListeners()
    {
        // Listeners receive the held list itself, not the copy that getFiles makes.
        for(FileListener listener: listeners.values())
            listener.onFilesChanged(files);
    }

    public static FileServer getInstance()
    {
        // Created on the first call; later calls return the same object.
        if(instance == null)
            instance =  new FileServer();
        return instance;
    }

    private List<String> files = new ArrayList<>(); // To hold list of files

    private FileServer()
    {
        // NO-OP
    }

    @Override
    public void start()
    {
        // Does nothing while online; from offline or stopped it marks the server online.
        if(isRunning())
        {
            // No need to log in this case
            // We shouldn't raise flags
            return;
        }

        // If starting from a non-operational state, first start the server
        DebugLog.info(tag, "Starting FilesServer 2.0");

        super.start();
    }

    @Override
    protected void stop()
    {
        // If markForDestroy was called, skip this stop once
        if(stopPending)
        {
            DebugLog.info(tag, "Prevented server destruction, server will be destructed on next call to stopServer.");
            stopPending = false;
            return;
        }
        else
        {
            DebugLog.info(tag, "Stopping FilesServer");
        }

        files.clear();

        super.stop();
    }

    public synchronized void removeFiles(List<String> fileList)
    {
        // A null list removes nothing, but listeners are still notified.
        if(fileList != null) files.removeAll(fileList);

        notifyListeners();
    }

    public void stopServer()
    {
        // Checking here means stop only runs while online, where BaseServer.stop will accept it;
        // when not running, a pending skip is left in place.
        if(!isRunning())
        {
            DebugLog.error(tag, "Trying to stop a non-running server?");
            return;
        }

        stop();
    }

    public List<String> getFiles()
    {
        return new ArrayList<>(files);
    }

    public int getFileCount()
    {
        return files.size();
    }

    public void loadFiles(Context context)
    {
        // Replaces the list object rather than refilling it, so lists handed out earlier keep the
        // old contents.
        files = FileStore.readFiles(context, FileStore.getStoragePath(context));

        // We need to notify how the content has changed
        notifyListeners();
    }

    public void markForDestroy()
    {
        stopPending = true;
    }

    public void addListener(String name, FileListener fileListener)
    {
        listeners.put(name, fileListener);
    }

    public void removeListener(String name)
    {
        listeners.remove(name);
    }
}
