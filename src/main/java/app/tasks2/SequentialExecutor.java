package app.tasks2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs its tasks one at a time, in order, on a delegate executor; a TaskRunnable of type 7 drains
 * the queue. queue is also the lock; workerRunningState is 1 IDLE, 2 QUEUING, 3 QUEUED or
 * 4 RUNNING.
 */
public final class SequentialExecutor implements Executor {
    public static final LoggerHolder log = new LoggerHolder();

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerRunningState = 1;
    public long workerRunCount;
    public final Executor delegate;
    public final TaskRunnable worker = new TaskRunnable(this);

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (workerRunningState != 1) {
                return;
            }
            workerRunningState = 3;
        }
        try {
            delegate.execute(worker);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                workerRunningState = 1;
                queue.remove(task);
            }
            throw e;
        }
    }

    /** The logger, made on first use. */
    public static final class LoggerHolder {
        private Logger logger;

        public synchronized Logger get() {
            if (logger == null) {
                logger = Logger.getLogger(SequentialExecutor.class.getName());
            }
            return logger;
        }
    }
}
