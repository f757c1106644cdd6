package app.measurement;

/**
 * The engine's feature settings.
 */
public class FeatureSettings extends BaseLogger {
    public FeatureSettings(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
