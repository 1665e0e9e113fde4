/*
 * Lazily created singleton that forwards event 1 to one registered ZipEventListener and throws
 * ZipServerException in every other case.
 */
package app.server;

import app.progress.ZipEventListener;

/**
 * ZipOrganiserServer dispatches events to a registered {@link ZipEventListener}.
 */
public class ZipOrganiserServer extends BaseServer
{
    private static ZipOrganiserServer instance;


    private ZipEventListener listener;

    public static ZipOrganiserServer getInstance()
    {
        if(instance == null)
        {
            instance = new ZipOrganiserServer();
        }
        return instance;
    }

    // Dispatches an event to the registered listener; only event 1 is recognized.
    public void dispatchEvent(int event) throws ZipServerException
    {
        // Checked before the event code, so with no listener even event 1 fails.
        if(listener == null)
        {
            throw new ZipServerException("ZipOrganiserEventListener is not registered. Please register it using " +
                    "ZipOrganiserServer.getServer().registerZipOrganiserEventListener");
        }

        if(event != 1)
            throw new ZipServerException("Unrecognized event: " + event);

        listener.onEvent();
    }

    public void setListener(ZipEventListener listener)
    {
        // Replaces any earlier listener; passing null makes later dispatches throw.
        this.listener = listener;
    }
}
