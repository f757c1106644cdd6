package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Logs events from the app's process into the engine and caches its app instance id.
 */
public class EventLogger extends BaseLogger {
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    public TriggerObserver triggerObserver;
    /** Set when a trigger registration failed in the background and should run again. */
    public boolean needsRetry;
    public ConsentSettings consent = ConsentSettings.DEFAULT;

    public EventLogger(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    public final void checkOnWorkerThread() {
        context.scheduler.checkOnWorkerThread();
    }

    public final void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void setConsent(ConsentSettings settings) {
        consent = settings;
    }

    /**
     * Applies a consent change at the given time: without analytics storage the cached app
     * instance id is dropped, and the user component stores the setting.
     */
    public static void applyConsent(EventLogger logger, ConsentSettings settings, long timestamp, boolean immediate) {
        logger.checkOnWorkerThread();
        if (!settings.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            logger.cachedAppInstanceId.set(null);
        }
        User user = logger.context.userComponent;
        MeasurementContext.ensureInitialized(user);
        user.setConsent(settings, !immediate);
        AppLogger log = logger.context.logger;
        MeasurementContext.ensureInitialized(log);
        log.verboseLogger.log("Consent applied at", Long.valueOf(timestamp));
    }

    public final void logEvent(String origin, String name, Bundle params, long timestamp) {
        logEvent(origin, name, timestamp, params, true, true, false);
    }

    public final void logEventInternal(String origin, String name, Bundle params, boolean fromApp, boolean checkName, long timestamp) {
        logEvent(origin, name, timestamp, params, fromApp, checkName, false);
    }

    /**
     * Hands the event to the service client; nothing is logged while measurement is off or,
     * unless the event comes from the engine itself, while analytics storage is denied.
     */
    public final void logEvent(String origin, String name, long timestamp, Bundle params, boolean fromApp, boolean checkName, boolean fromEngine) {
        if (name == null || name.isEmpty() || (checkName && name.startsWith("_") && fromApp && !"auto".equals(origin))) {
            return;
        }
        AppLogger log = context.logger;
        MeasurementContext.ensureInitialized(log);
        if (!context.isMeasurementEnabled()) {
            log.verboseLogger.log("Event not sent since app measurement is disabled");
            return;
        }
        if (!fromEngine && !consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            log.verboseLogger.log("Event not sent without analytics storage consent", name);
            return;
        }
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        EventParcel event = new EventParcel(name, new EventParams(copy), origin, timestamp);
        ServiceClient client = context.getServiceClient();
        client.logEvent(event);
    }

    /** A user property value set at a time, kept by the user component. */
    public final void recordValue(long timestamp, Object value, String name, String origin) {
        User user = context.userComponent;
        MeasurementContext.ensureInitialized(user);
        user.setUserProperty(origin, name, value, false, timestamp);
    }

    /** The session id is a user property of its own. */
    public final void setSessionId(long timestamp, Long sessionId, String origin, String name) {
        recordValue(timestamp, sessionId, name, origin);
    }

    /** Runs the trigger registration again on a thread of its own. */
    public final void retry() {
        needsRetry = false;
        if (triggerObserver != null) {
            triggerObserver.stop();
        }
        new Thread(new TriggerTask(this, 3)).start();
    }
}
