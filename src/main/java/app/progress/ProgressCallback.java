package app.progress;

/**
 * Told of progress: three counts and whether the work is done.
 */
public interface ProgressCallback {

    void onUpdate(int first, int second, int third, boolean flag);
}
