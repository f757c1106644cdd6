package app.widget;

/**
 * The callback that a TaskState registers for itself; it keeps the state it belongs to.
 */
public final class HolderCallback {
    public final TaskState state;

    public HolderCallback(TaskState state) {
        this.state = state;
    }
}
