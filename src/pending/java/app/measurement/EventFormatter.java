package app.measurement;

/**
 * Formats event, parameter and user property names for the engine's log lines.
 */
public class EventFormatter extends BaseLogger {
    public EventFormatter(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
