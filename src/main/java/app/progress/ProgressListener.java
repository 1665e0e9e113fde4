/*
 * Receives one progress update as a single int value.
 */
package app.progress;

public interface ProgressListener {
    void onProgress(int progress);
}
