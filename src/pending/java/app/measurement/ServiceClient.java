package app.measurement;

/**
 * The engine's client of the measurement service.
 */
public class ServiceClient extends BaseLogger {
    public ServiceClient(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
