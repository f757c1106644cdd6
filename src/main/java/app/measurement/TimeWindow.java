/*
 * Carries a timestamp, a duration and a version number across process boundaries, written in the
 * safe-parcel field format and rebuilt through CREATOR.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class TimeWindow extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimeWindow> CREATOR = new ParcelCreator(17);
    public final long timestampMillis;
    public final long durationMillis;
    public final int version;

    /**
     * Takes version first, while the parcel writes the timestamp, then the version, then the
     * duration.
     */
    public TimeWindow(int version, long timestampMillis, long durationMillis) {
        this.timestampMillis = timestampMillis;
        this.version = version;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out with ids 1, 2 and 3 and sizes 8, 4 and 8, and any reader must use the same
        // ids; headerStart must be passed to finishObjectHeader.
        int headerStart = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.timestampMillis);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        TypefaceCompatBase.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.durationMillis);
        TypefaceCompatBase.finishObjectHeader(headerStart, parcel);
    }
}
