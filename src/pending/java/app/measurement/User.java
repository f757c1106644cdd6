package app.measurement;

/**
 * The engine's user-facing component: consent, user properties and the collection switch.
 */
public class User extends BaseLogger {
    public User(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }
}
