/*
 * Holds one string and writes it as field 1 between beginObjectHeader and finishObjectHeader. The
 * value the first call returns is handed to the second, so these two calls must bracket every
 * field that is written.
 */
package app.parcel4;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** One string, field 1, as the default type of app.parcel3.ParcelCreator reads it. */
public final class SingleStringParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SingleStringParcel> CREATOR = new ParcelCreator(29);
    public String value;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.value, false);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
