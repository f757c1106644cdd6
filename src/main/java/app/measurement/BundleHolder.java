/*
 * Wraps a Bundle as a safe-parcelable value. It writes the bundle as field 1 inside an object
 * header. Parcels are read back through the shared ParcelCreator built with 19.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.parcel3.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;

public final class BundleHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelCreator(19);
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader so the header can be
        // closed around the fields written in between.
        int objectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // Field id 1 is the only field, and a reader must look for the bundle under the same id.
        TypefaceCompatBase.writeBundle(parcel, 1, this.bundle, false);
        TypefaceCompatBase.finishObjectHeader(objectHeader, parcel);
    }
}
