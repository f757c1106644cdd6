package app.measurement;

/** One app's counters for one day, as EventDatabase keeps them in daily_counts. */
public final class DailyCounts {
    public long day;
    public long events;
    public long publicEvents;
    public long conversions;
    public long errorEvents;
    public long realtimeEvents;
    public long sessions;
    public long triggerCount;
}
