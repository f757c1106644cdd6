package app.measurement;

/**
 * Where the engine dispatches its date-stamped work.
 */
public class DispatchTarget extends ServiceAction {
    public DispatchTarget(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
