package app.measurement;

/**
 * Tells whether the engine runs in the app's main process.
 */
public class ProcessChecker extends BaseLogger {
    public ProcessChecker(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
