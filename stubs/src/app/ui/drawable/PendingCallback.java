// Stand-in for a library's pending result (not served by Maven Central): the listener waiting for
// the results of one key.
package app.ui.drawable;

public final class PendingCallback {
    public final Object listener;
    public final Object key;

    public PendingCallback(Object listener, Object key) {
        this.listener = listener;
        this.key = key;
    }
}
