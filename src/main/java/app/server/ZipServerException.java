/*
 * Checked exception with a message, thrown by ZipOrganiserServer.dispatchEvent.
 */
package app.server;

public class ZipServerException extends Exception
{
    public ZipServerException(String message)
    {
        super(message);
    }
}
