/*
 * Holds the arguments of one event-logging call so the call can be run later as a Runnable,
 * passing them unchanged to EventLogger.logEvent.
 */
package app.measurement;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
    public final boolean flagOne;
    public final boolean flagThree;
    public final boolean flagTwo;
    public final EventLogger logger;
    public final String origin;
    public final Bundle params;
    public final String eventName;
    public final long timestamp;

    public EventLogTask(EventLogger logger, String origin, String eventName, long timestamp, Bundle params, boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.origin = origin;
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.params = params;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.logger = logger;
    }

    @Override
    public final void run() {
        // The flags go in the order flagOne, flagTwo, flagThree, the same order the constructor
        // takes them.
        logger.logEvent(origin, eventName, timestamp, params, flagOne, flagTwo, flagThree);
    }
}
