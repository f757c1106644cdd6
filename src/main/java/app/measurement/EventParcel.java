/*
 * Immutable event holding a name, an origin, its EventParams and a timestamp, written to a parcel
 * by ParcelCreator.writeEventParcel. The second constructor clones an existing event under a new
 * timestamp, sharing that event's params object rather than copying it.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

import app.parcel3.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.ui.UiPositionUtils;

public final class EventParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(21);

    public final EventParams params;
    public final long timestamp;
    public final String name;
    public final String origin;

    public EventParcel(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null params into the text "null" instead of throwing.
        String paramsString = String.valueOf(params);
        return UiPositionUtils.joinStrings(
                new StringBuilder("origin=").append(origin).append(",name="),
                name, ",params=", paramsString);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeEventParcel(this, parcel, flags);
    }

    public EventParcel(EventParcel other, long timestamp) {
        // A null source event fails here, before any of its fields are read.
        Preconditions.checkNotNull(other);
        this.name = other.name;
        this.params = other.params;
        this.origin = other.origin;
        this.timestamp = timestamp;
    }
}
