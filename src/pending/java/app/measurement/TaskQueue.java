package app.measurement;

/**
 * The engine's queue of work that waits for the service.
 */
public class TaskQueue extends BaseLogger {
    public TaskQueue(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    /** Throws unless the queue has been initialized. */
    public final void assertOpen() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
