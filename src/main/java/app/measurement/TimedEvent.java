package app.measurement;

import android.os.Bundle;

/**
 * An event as the uploader stores it: origin, app, name, its time and the time of the previous
 * event of the same name, and its params.
 */
public final class TimedEvent {
    public final String origin;
    public final String appId;
    public final String name;
    public final long timestamp;
    public final long previousTimestamp;
    public final EventParams params;

    public TimedEvent(MeasurementContext context, String origin, String appId, String name, long timestamp, long previousTimestamp, Bundle params) {
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.timestamp = timestamp;
        this.previousTimestamp = previousTimestamp;
        this.params = new EventParams(params == null ? new Bundle() : new Bundle(params));
    }

    /** The same event carrying the time of the previous event of its name. */
    public final TimedEvent withPreviousTimestamp(MeasurementContext context, long previousTimestamp) {
        return new TimedEvent(context, origin, appId, name, timestamp, previousTimestamp, params.bundle);
    }
}
