package app.tasks2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs its tasks one at a time, in order, on a delegate executor; a TaskRunnable of type 7 drains
 * the queue. OooOO0O is the queue (also the lock), OooOO0o the worker state (1 IDLE, 2 QUEUING,
 * 3 QUEUED, 4 RUNNING), OooOOO0 the number of worker runs and OooOOOO the logger.
 */
public final class SequentialExecutor implements Executor {
    public static final LoggerHolder OooOOOO = new LoggerHolder();

    public final ArrayDeque<Runnable> OooOO0O = new ArrayDeque<>();
    public int OooOO0o = 1;
    public long OooOOO0;
    public final Executor delegate;
    public final TaskRunnable worker = new TaskRunnable(this);

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (OooOO0O) {
            OooOO0O.add(task);
            if (OooOO0o != 1) {
                return;
            }
            OooOO0o = 3;
        }
        try {
            delegate.execute(worker);
        } catch (RuntimeException | Error e) {
            synchronized (OooOO0O) {
                OooOO0o = 1;
                OooOO0O.remove(task);
            }
            throw e;
        }
    }

    /** The logger, made on first use. */
    public static final class LoggerHolder {
        private Logger logger;

        public synchronized Logger OooO00o() {
            if (logger == null) {
                logger = Logger.getLogger(SequentialExecutor.class.getName());
            }
            return logger;
        }
    }
}
