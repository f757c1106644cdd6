package app.measurement;

/**
 * The engine's client of the measurement service (see ClientContext); it owns the connection
 * callbacks that bind the service.
 */
public class ServiceClient extends SettingsBinding {
    public ServiceClient(MeasurementContext context) {
        super(context);
        this.binding = new SettingsBaseBinding(this);
    }
}
