package app.measurement;

/**
 * How many times an event name has fired over the app's life, read from its aggregate row.
 */
public class EventAggregates {
    public final long eventCount;

    public EventAggregates(long eventCount) {
        this.eventCount = eventCount;
    }
}
