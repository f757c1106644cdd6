package app.measurement;

/**
 * Where the engine dispatches its date-stamped work.
 */
public class DispatchTarget extends ServiceAction {
    /** The time the last dispatch was stamped with; 0 before the first. */
    public volatile long lastDispatchTime;

    public DispatchTarget(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    /** Runs the engine's pending work, stamped with time. */
    public final void dispatch(long time) {
        lastDispatchTime = time;
        execute();
    }

    /** Runs the work a screen left pending when it was left, stamped with time. */
    public final void dispatchPending(long time) {
        dispatch(time);
    }
}
