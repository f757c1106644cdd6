package app.measurement;

import android.os.Bundle;

/**
 * An event opened up for editing: its name, origin and time, and a copy of its parameters that
 * may be changed before it is turned back into an event parcel.
 */
public final class EventWrapper {
    public String name;
    public String origin;
    public long timestamp;
    public final Bundle params;

    public EventWrapper(String name, String origin, Bundle params, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.params = params == null ? new Bundle() : new Bundle(params);
        this.timestamp = timestamp;
    }

    public static EventWrapper from(EventParcel event) {
        return new EventWrapper(event.name, event.origin, event.params == null ? null : event.params.copyBundle(), event.timestamp);
    }

    public static EventWrapper fromEventParcel(EventParcel event) {
        return from(event);
    }

    /** The event with the current name, origin, time and parameters. */
    public EventParcel toEvent() {
        return new EventParcel(name, new EventParams(new Bundle(params)), origin, timestamp);
    }

    public EventParcel toEventParcel() {
        return toEvent();
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params;
    }
}
