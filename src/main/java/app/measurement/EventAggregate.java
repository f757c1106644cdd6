package app.measurement;

/**
 * An app's aggregate row for one event name: the EventRecord row read under the names the
 * uploader's sampling uses. EventRecord's name holds the app id and its source the event name.
 */
public class EventAggregate extends EventRecord {
    public final String appId;
    /** The event name (EventRecord.source). */
    public final String name;
    public final long lifetimeCount;
    public final long bundledCount;
    public final long sampledCount;
    public final long lastEventTimestamp;
    public final long lastBundledTimestamp;
    public final Long lastSampledDay;
    public final Long lastSampledEventId;
    public final Long sampleRate;
    public final Boolean sampledFull;

    public EventAggregate(String appId, String name, long lifetimeCount, long bundledCount, long sampledCount,
            long lastEventTimestamp, long lastBundledTimestamp, Long lastSampledDay, Long lastSampledEventId,
            Long sampleRate, Boolean sampledFull) {
        super(appId, name, lifetimeCount, bundledCount, sampledCount, lastEventTimestamp, lastBundledTimestamp,
                lastSampledDay, lastSampledEventId, sampleRate, sampledFull);
        this.appId = appId;
        this.name = name;
        this.lifetimeCount = lifetimeCount;
        this.bundledCount = bundledCount;
        this.sampledCount = sampledCount;
        this.lastEventTimestamp = lastEventTimestamp;
        this.lastBundledTimestamp = lastBundledTimestamp;
        this.lastSampledDay = lastSampledDay;
        this.lastSampledEventId = lastSampledEventId;
        this.sampleRate = sampleRate;
        this.sampledFull = sampledFull;
    }

    /** The row as an aggregate; null stays null. */
    public static EventAggregate of(EventRecord record) {
        if (record == null || record instanceof EventAggregate) {
            return (EventAggregate) record;
        }
        return new EventAggregate(record.name, record.source, record.sampleCount, record.windowStart, record.windowEnd,
                record.offset, record.retryDelay, record.minValue, record.maxValue, record.defaultValue, record.enabled);
    }

    /** A copy with the last sampled event id, the sample rate and the full-sampling flag replaced. */
    public final EventAggregate withSampling(Long lastSampledEventId, Long sampleRate, Boolean sampledFull) {
        return new EventAggregate(appId, name, lifetimeCount, bundledCount, sampledCount, lastEventTimestamp,
                lastBundledTimestamp, lastSampledDay, lastSampledEventId, sampleRate, sampledFull);
    }
}
