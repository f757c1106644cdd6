package app.measurement;

/**
 * The engine's source of random ids and sampling, and its checks of event names and parameters.
 */
public class RandomSource extends BaseLogger {
    public RandomSource(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
