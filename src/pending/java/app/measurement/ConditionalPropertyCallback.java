package app.measurement;

/**
 * The engine's helpers for session and conditional user property values.
 */
public class ConditionalPropertyCallback extends BaseLogger {
    public ConditionalPropertyCallback(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
