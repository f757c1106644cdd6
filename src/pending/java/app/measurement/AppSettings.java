package app.measurement;

/**
 * The engine's per-app settings, read on the worker thread.
 */
public class AppSettings extends BaseLogger {
    public AppSettings(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    /** Throws unless called on the engine's worker thread. */
    public final void verifyThread() {
        TaskScheduler scheduler = context.scheduler;
        MeasurementContext.ensureInitialized(scheduler);
        scheduler.checkOnWorkerThread();
    }
}
