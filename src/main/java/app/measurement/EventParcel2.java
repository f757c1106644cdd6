/*
 * Carries a single event across a Parcel: timestamp, raw bytes, name, parameter Bundle, priority,
 * expiry and origin. writeToParcel writes them as fields 1 to 7 inside one object header, so
 * changing a field id or its size header changes the layout that is written.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventParcel2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel2> CREATOR;

    static {
        CREATOR = new ParcelCreator(23);
    }

    public final long timestamp;
    /**
     * The byte array and Bundle are stored as given, with no copy; data and origin stay mutable
     * while the rest are final.
     */
    public EventParcel2(final long timestamp, final byte[] data, final String eventName, final Bundle params, final int priority, final long expiry, final String origin) {
        this.timestamp = timestamp;
        this.data = data;
        this.eventName = eventName;
        this.params = params;
        this.priority = priority;
        this.expiry = expiry;
        this.origin = origin;
    }

    public byte[] data;
    public final String eventName;
    public final Bundle params;
    public final int priority;
    public final long expiry;
    public String origin;

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int objectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // Primitive fields get an explicit header holding their byte size, 8 for a long and 4 for
        // an int, followed by the raw value.
        TypefaceCompatBase.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        // Objects go through helpers that write their own header; the false argument is passed the
        // same way for each object field.
        TypefaceCompatBase.writeByteArray(parcel, 2, this.data, false);
        TypefaceCompatBase.writeString(parcel, 3, this.eventName, false);
        TypefaceCompatBase.writeBundle(parcel, 4, this.params, false);
        TypefaceCompatBase.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.priority);
        TypefaceCompatBase.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.expiry);
        TypefaceCompatBase.writeString(parcel, 7, this.origin, false);
        TypefaceCompatBase.finishObjectHeader(objectHeader, parcel);
    }
}
