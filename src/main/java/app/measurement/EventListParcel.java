/*
 * Wraps a list of events as a safe-parcelable object. writeToParcel opens an object header, writes
 * the list as field 1, then closes the header so the header records the written length.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class EventListParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventListParcel> CREATOR;

    static {
        CREATOR = new ParcelCreator(25);
    }

    public final List events;
    public EventListParcel(final List events) {
        this.events = events;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int objectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // The list reference is written as stored, with no copy taken at construction.
        TypefaceCompatBase.writeParcelableList(parcel, 1, this.events, false);
        TypefaceCompatBase.finishObjectHeader(objectHeader, parcel);
    }
}
