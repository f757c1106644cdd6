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

    /** The setting as the engine's config reads it. */
    public final boolean isEnabled(String appId, ConfigFlag flag) {
        return runtime.config.isEnabled(appId, flag);
    }
}
