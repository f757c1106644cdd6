/*
 * Carries a name, a timestamp and a status code across a Parcel in the safe-parcel field layout.
 * writeToParcel writes three numbered fields inside an object header, and CREATOR builds
 * StatusRecord instances on the reading side.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

public final class StatusRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusRecord> CREATOR = new ParcelCreator(22);

    public final int status;
    /** The record's trigger id, which is its status code. */
    public final int id;
    public final String name;
    public final long timestamp;

    public StatusRecord(String name, long timestamp, int status) {
        this.name = name;
        this.timestamp = timestamp;
        this.status = status;
        this.id = status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here goes to finishObjectHeader at the end, which closes the
        // object opened here once all fields are written.
        int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.name, false);
        // Each fixed-size field gets a header with its field number and byte size: 8 for the long,
        // 4 for the int below. id is not written, since it always equals status.
        TypefaceCompatBase.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.timestamp);
        TypefaceCompatBase.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.status);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
