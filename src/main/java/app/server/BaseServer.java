package app.server;

import app.util.DebugLog;

/**
 * BaseServer can be used to implement a lightweight server into an Activity or a Service
 * A Server is basically a long lived object which can be used repeatedly.
 * A server is in one of three states: offline, online or stopped.
 * <p></>
 * For more types of server:
 * check {@link FileServer}
 * check {@link OfficialZipServer}
 * check {@link ZipOrganiserServer}
 */
public class BaseServer
{
    private final String tag = "CRM_BaseServer";

    // Maintains server state, must be either one of: STATE_OFFLINE, STATE_ONLINE or STATE_STOPPED
    private int state;

    // Server is online
    private static final int STATE_ONLINE = 1;

    // Server is offline
    private static final int STATE_OFFLINE = 0;

    // Server is stopped
    private static final int STATE_STOPPED = -1;

    /**
     * A new server starts offline; only stop moves it to the stopped state.
     */
    public BaseServer()
    {
        state = STATE_OFFLINE;
    }

    public int getState()
    {
        return state;
    }

    // Convenience method to check if the server is running.
    public boolean isRunning()
    {
        // Offline and stopped both count as not running.
        return getState() == STATE_ONLINE;
    }

    /**
     * No check is made here, so callers must pass one of the three state constants.
     */
    public void setState(int state)
    {
        this.state = state;
    }

    // Starts server.
    protected void start()
    {
        // Mark server as online
        setState(STATE_ONLINE);
    }

    // Stops the server if it is running.
    protected void stop()
    {
        // Stopping is allowed only from online; an offline or already stopped server keeps its
        // state.
        if(!isRunning())
        {
            DebugLog.error(tag, "Server is either not running or stopped. Hence unable to stop it!");
            return;
        }

        // Mark server as stopped
        setState(STATE_STOPPED);
    }
}
