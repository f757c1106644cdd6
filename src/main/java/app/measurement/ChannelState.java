package app.measurement;

import android.os.Bundle;

/**
 * The engine's screen tracking: the screen shown now, the one about to be shown, and the task
 * still waiting to run for the screen.
 */
public class ChannelState extends ServiceAction {
    public volatile UploadRecord current;
    public volatile UploadRecord pending;
    public Runnable pendingTask;

    public ChannelState(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    /**
     * Makes screen the current screen and, when log is set, logs its screen_view event ("_vs"):
     * the parameters name the screen with "_sn", "_sc" and "_si" and the screen before it with
     * "_pn", "_pc" and "_pi".
     */
    public final void handleScreenView(UploadRecord previous, UploadRecord screen, long timestamp, boolean log, Bundle params) {
        current = screen;
        if (!log || screen == null) {
            return;
        }
        Bundle eventParams = params == null ? new Bundle() : new Bundle(params);
        ConditionalPropertyCallback.applySession(screen, eventParams, true);
        if (previous != null) {
            if (previous.name != null) {
                eventParams.putString("_pn", previous.name);
            }
            if (previous.value != null) {
                eventParams.putString("_pc", previous.value);
            }
            eventParams.putLong("_pi", previous.timestamp);
        }
        EventLogger eventLogger = ((MeasurementContext) runtime).eventLogger;
        MeasurementContext.ensureInitialized(eventLogger);
        eventLogger.logEventInternal("auto", "_vs", eventParams, false, false, timestamp);
    }

    /** The same change of screen, with each screen given as a ticket. */
    public final void processTickets(PostTicket previous, PostTicket screen, long timestamp, boolean log, Bundle params) {
        handleScreenView(toRecord(previous), toRecord(screen), timestamp, log, params);
    }

    private static UploadRecord toRecord(PostTicket ticket) {
        return ticket == null ? null : new UploadRecord(ticket.screenName, ticket.screenClass, ticket.screenId);
    }
}
