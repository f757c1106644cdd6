package app.data;

/**
 * Receives, on its handler's thread, the value that a background callable produced (null when the
 * callable threw).
 */
public interface GlobalLayoutHost {
    void onResult(Object result);
}
