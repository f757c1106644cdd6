package app.measurement;

/**
 * Tells whether the engine runs in the app's main process (worked out once, then cached).
 */
public class ProcessChecker extends BaseLogger {
    /** Null until worked out. */
    public Boolean isMainProcess;

    public ProcessChecker(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    /** Drops the cached answer so that it is worked out again. */
    public final synchronized void reset() {
        isMainProcess = null;
    }
}
