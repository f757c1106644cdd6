package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import creator.ParcelCreator;
import parcel.ParcelWriter;
import safeparcel.ParcelableBase;

import java.util.List;

public final class EventListParcel extends ParcelableBase {
    public static final Parcelable.Creator<EventListParcel> CREATOR;

    static {
        CREATOR = new ParcelCreator(25);
    }

    /**
     * Raw List, so element types are not checked here.
     */
    public final List events;
    public EventListParcel(final List events) {
        this.events = events;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int objectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // The list is the only field and uses id 1; the reader must expect the same id.
        ParcelWriter.writeParcelableList(parcel, 1, this.events, false);
        ParcelWriter.finishObjectHeader(objectHeader, parcel);
    }
}
