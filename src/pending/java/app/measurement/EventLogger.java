package app.measurement;

/**
 * Logs events from the app's process into the engine and caches its app instance id.
 */
public class EventLogger extends BaseLogger {
    public EventLogger(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
