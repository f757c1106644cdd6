/*
 * Immutable holder grouping one event's timestamp, zzhv bundle, name, parameter map, upload
 * destination, start and end times and count. It stores the references it receives, so the params
 * HashMap stays shared with the caller.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhv;

import java.util.HashMap;

public final class EventPacket {
    public final long timestamp;
    public final zzhv bundle;
    public final String name;
    public final HashMap params;
    public final UploadDestination context;
    public final long startTime;
    public final long endTime;
    public final int count;

    public EventPacket(long timestamp, zzhv bundle, String name, HashMap params, UploadDestination context, long startTime, long endTime, int i) {
        this.timestamp = timestamp;
        this.bundle = bundle;
        this.name = name;
        this.params = params;
        this.context = context;
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = i;
    }
}
