package app.measurement;

import app.holder.ValueHolder;

/**
 * The engine's stored state under the name the tasks read it by: the preferences of
 * {@link PrefsSession}, with the consent and the cached app instance id.
 */
public class EventStore extends PrefsSession {
    public final ValueHolder instanceIdPref = appInstanceIdPref;

    public EventStore(MeasurementContext context) {
        super(context);
    }

    public final ConsentSettings getConsent() {
        return getConsentSettings();
    }

    /** An app id as it goes into a log line. */
    public static KeyHolder loggableAppId(String appId) {
        return AppLogger.wrapLogString(appId);
    }
}
