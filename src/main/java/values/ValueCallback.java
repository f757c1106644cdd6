package values;

/**
 * Clears a pooled object before it is used again.
 */
public interface ValueCallback {

    void clearData(Object obj);
}
