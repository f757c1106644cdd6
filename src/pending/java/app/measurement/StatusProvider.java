package app.measurement;

/**
 * Reports the engine's upload status.
 */
public class StatusProvider extends BaseLogger {
    public StatusProvider(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
