/*
 * Immutable per-event counters and limits for one non-empty name and source. Each with-method
 * builds a whole new record through the checking constructor, so the checks run again on every
 * copy and the record it was called on is left as it was.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public class EventRecord {
    public final String name;
    public final String source;
    public final long sampleCount;
    public final long windowStart;
    public final long windowEnd;
    public final long offset;
    public final long retryDelay;
    public final Long minValue;
    public final Long maxValue;
    public final Long defaultValue;
    public final Boolean enabled;

    public EventRecord(String name, String source, long sampleCount, long windowStart, long windowEnd,
            long offset, long retryDelay, Long minValue, Long maxValue, Long defaultValue,
            Boolean enabled) {
        // A null or empty name or source, or a negative sampleCount, windowStart, windowEnd or
        // retryDelay, throws IllegalArgumentException; offset is not checked and may be negative.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(source);
        Preconditions.checkArgument(sampleCount >= 0L);
        Preconditions.checkArgument(windowStart >= 0L);
        Preconditions.checkArgument(windowEnd >= 0L);
        Preconditions.checkArgument(retryDelay >= 0L);
        this.name = name;
        this.source = source;
        this.sampleCount = sampleCount;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.offset = offset;
        this.retryDelay = retryDelay;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.enabled = enabled;
    }

    /**
     * Replaces maxValue, defaultValue and enabled but keeps this record's minValue; passing null
     * for any of them clears that field in the copy.
     */
    public final EventRecord withRange(Long maxValue, Long defaultValue, Boolean enabled) {
        return new EventRecord(name, source, sampleCount, windowStart, windowEnd, offset,
                retryDelay, this.minValue, maxValue, defaultValue, enabled);
    }

    public final EventRecord withOffset(long newOffset) {
        return new EventRecord(name, source, sampleCount, windowStart, windowEnd, newOffset,
                retryDelay, minValue, maxValue, defaultValue, enabled);
    }

    /** The record with the time of its latest event, which is kept as the offset. */
    public final EventRecord withTimestamp(long timestamp) {
        // Only the offset changes: a record with offset 5 given withTimestamp(9) comes back with
        // offset 9 and every other field equal.
        return withOffset(timestamp);
    }
}
