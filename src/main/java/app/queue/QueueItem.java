package app.queue;

/** One entry of a QueueHolder's queue. */
public final class QueueItem {
    public final Object value;

    public QueueItem(Object value) {
        this.value = value;
    }
}
