/*
 * A single callback, with no arguments, for each finished copy.
 */
package app.progress;

/**
 * Told when the zip organiser finished a copy.
 */
public interface ZipEventListener {
    void onEvent();
}
