package app.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The engine's client of the measurement service: events wait here until the service is bound.
 */
public class ServiceClient extends BaseLogger {
    /** The bound service, or null while none is connected. */
    public MeasurementService service;
    public final List<EventParcel> pendingEvents = new ArrayList<>();
    public static final int MAX_PENDING_EVENTS = 1000;

    public ServiceClient(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    public final void checkOnWorkerThread() {
        context.scheduler.checkOnWorkerThread();
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Queues the event for the service; the oldest is dropped when the queue is full. */
    public final void logEvent(EventParcel event) {
        synchronized (pendingEvents) {
            if (pendingEvents.size() >= MAX_PENDING_EVENTS) {
                pendingEvents.remove(0);
            }
            pendingEvents.add(event);
        }
    }

    /** Sends the queued events to the bound service with the app's info. */
    public final void flushEvents(AppInfoParcel appInfo) {
        if (service == null) {
            return;
        }
        List<EventParcel> events;
        synchronized (pendingEvents) {
            events = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        for (EventParcel event : events) {
            service.logEvent(event, appInfo);
        }
    }
}
