package app.measurement;

/**
 * The service client as the connection code sees it: the connection, its queue and its state
 * (all kept in ClientContext).
 */
public class SettingsBinding extends ClientContext {
    public SettingsBinding(MeasurementContext context) {
        super(context);
    }
}
