/*
 * Callback interface for a task's start, its finish and float progress updates.
 */
package ui.progress;

public interface ProgressListener {
    public void onStart();
    public void onFinish();
    public void onProgress(float progress);
}
