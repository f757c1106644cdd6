package app.measurement;

/**
 * Times the app's foreground activity for engagement events.
 */
public class ActivityTimer extends BaseLogger {
    public ActivityTimer(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
