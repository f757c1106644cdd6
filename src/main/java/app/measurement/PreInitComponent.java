package app.measurement;

/**
 * Work the engine does before its other components start.
 */
public class PreInitComponent extends BaseLogger {
    public PreInitComponent(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
