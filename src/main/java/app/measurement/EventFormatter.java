package app.measurement;

/**
 * Formats event, parameter and user property names for the engine's log lines.
 */
public class EventFormatter extends BaseLogger {
    public EventFormatter(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    /** Names appear in the log as they are; a null name stays null. */
    public final String format(String name) {
        return name;
    }

    public final String formatEventName(String name) {
        return format(name);
    }

    public final String formatParamName(String name) {
        return format(name);
    }

    public final String formatUserProperty(String name) {
        return format(name);
    }

    public final String formatPropertyName(String name) {
        return format(name);
    }

    public final String formatEvent(String name) {
        return format(name);
    }

    /** The event's origin, name and parameters on one line. */
    public final String formatEvent(EventParcel event) {
        if (event == null) {
            return null;
        }
        return "origin=" + event.origin + ",name=" + formatEventName(event.name) + ",params=" + event.params;
    }
}
