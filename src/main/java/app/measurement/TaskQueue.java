package app.measurement;

/**
 * The engine's queue of work, under the name the upload and install-referrer code reach it by:
 * the scheduler's worker thread.
 */
public abstract class TaskQueue extends BaseLogger {
    public TaskQueue(MeasurementContext context) {
        super(context);
    }

    /** Queues the task on the worker thread. */
    public abstract void post(Runnable task);

    /** Throws unless called on the worker thread. */
    public abstract void checkOnWorkerThread();

    /** Throws unless called on the worker thread. */
    public abstract void assertOpen();

    /** Throws unless called on the network thread, where the blocking requests run. */
    public abstract void checkOnNetworkThread();
}
