package app.queue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The queue that TaskRunnable type 8 puts its item on, waiting while it is full. */
public final class QueueHolder {
    public final BlockingQueue<QueueItem> queue;

    public QueueHolder(int capacity) {
        this.queue = new LinkedBlockingQueue<>(capacity);
    }
}
