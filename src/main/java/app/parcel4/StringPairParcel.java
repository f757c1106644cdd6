/*
 * Holds two strings and writes them as fields 1 and 2 between beginObjectHeader and
 * finishObjectHeader. The header value returned by the first call is passed to the last, so both
 * fields fall inside one object.
 */
package app.parcel4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Two strings, fields 1 and 2, as app.parcel3.ParcelCreator type 28 reads them. */
public final class StringPairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelCreator(28);
    public String first;
    public String second;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.first, false);
        // The second field is written after the first and before the header is finished.
        TypefaceCompatBase.writeString(parcel, 2, this.second, false);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
