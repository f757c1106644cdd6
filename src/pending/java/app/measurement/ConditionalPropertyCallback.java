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

    /** Version of the bound measurement service: the engine bundled in this app, as its app info reports it. */
    public final long getServiceVersion() {
        return 119002L;
    }
}
