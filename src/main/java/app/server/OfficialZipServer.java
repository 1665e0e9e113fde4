/*
 * Holds the zip configurations loaded from ZipRepository plus one selected configuration, and
 * answers filtered queries over them. ensureLoaded loads the list on first use, filterZips narrows
 * it by kind and enabled flag, and stopServer empties it. setSelected keeps its own clone of the
 * chosen configuration.
 */
package app.server;

import android.content.Context;

import app.files.model.ThemeConfig;
import app.manager.ZipRepository;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * OfficialZipServer extends {@link BaseServer}. It holds the list of zips loaded from the
 * repository and the currently selected zip.
 */
public class OfficialZipServer extends BaseServer {
    private final String tag = "CRM_OfficialZipServer";

    // Maintains the zip list
    private List<ThemeConfig> zips = new ArrayList<>();

    private ThemeConfig selected;

    private static OfficialZipServer instance;

    private OfficialZipServer() {
        // Hidden constructor
    }

    /**
     * An empty list is returned as is; otherwise a new list holding only enabled configs.
     */
    private synchronized List<ThemeConfig> getVisibleZips()
    {
        if(zips.isEmpty())
            return zips;
        return zips.stream().filter(ThemeConfig::getEnabled).collect(Collectors.toList());
    }

    public static OfficialZipServer getInstance()
    {
        if(instance == null)
            instance = new OfficialZipServer();
        return instance;
    }

    private synchronized void loadZips(Context context)
    {
        ZipRepository repository = ZipRepository.getInstance()
                .forContext(context);

        // The repository's list becomes the held list directly.
        zips = repository.getZips();
    }

    // Stop server
    @Override
    protected void stop()
    {
        DebugLog.info(tag, "Stopping OfficialZipServer");

        if(instance != null)
            zips.clear();

        super.stop();
    }

    public void stopServer()
    {
        if(!isRunning())
        {
            // Let's not stop again
            DebugLog.error(tag, "Trying to stop a non-running server?");
            return;
        }

        stop();
    }

    /**
     * Returns the held list itself, so callers share the server's list.
     */
    public synchronized List<ThemeConfig> getZips()
    {
        return zips;
    }

    public synchronized ThemeConfig getSelected() {
        return selected;
    }

    public synchronized List<ThemeConfig> filterZips(List<Integer> typeSet, boolean isVisibleOnly)
    {
        if(zips.isEmpty())
            return zips;

        // Example: A(kind 1, enabled), B(kind 1, disabled), C(kind 2, enabled); filterZips([1],
        // true) gives [A] and filterZips([1], false) gives [A, B]. An empty held list is returned
        // itself, not a new list.
        Stream<ThemeConfig> stream = (isVisibleOnly ? getVisibleZips() : zips).stream();
        return stream
                .filter(x -> typeSet.contains(x.getKind()))
                .filter(x -> !isVisibleOnly || x.getEnabled())
                .collect(Collectors.toList());
    }

    public void ensureLoaded(Context context)
    {
        // Emptiness is the only sign of being loaded, so a repository that yields no zips is
        // queried again on every call.
        if(zips.isEmpty()) // Zips are not loaded, and needs to be done
            loadZips(context);
    }

    public boolean hasZips() { return zips.size() > 0; }

    public synchronized void setSelected(ThemeConfig config) {
        // Clone the config if it is not null
        selected = null;

        if(config == null)
            return;

        try {
            // A clone is stored, not the caller's object.
            selected = (ThemeConfig) config.clone();
        }
        catch (CloneNotSupportedException e)
        {
            DebugLog.error(tag, "Failed to clone");
            e.printStackTrace();
        }
    }
}
