/*
 * Immutable record pairing a parcelable source with a string tag and a timestamp in milliseconds;
 * all three are set once in the constructor.
 */
package app.measurement;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimestampedEntry {
    public final AbstractSafeParcelable source;
    public final String tag;
    public final long timestampMillis;

    public TimestampedEntry(AbstractSafeParcelable abstractSafeParcelable, String str, long j) {
        this.source = abstractSafeParcelable;
        this.tag = str;
        this.timestampMillis = j;
    }
}
