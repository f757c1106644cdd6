/*
 * Parcelable with no fields: writeToParcel opens an object header and closes it straight away with
 * nothing written in between, and CREATOR is a ParcelCreator built with 17.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel4.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EmptyAuthParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EmptyAuthParcel> CREATOR = new ParcelCreator(17);

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        TypefaceCompatBase.finishObjectHeader(TypefaceCompatBase.beginObjectHeader(20293, parcel), parcel);
    }

}
