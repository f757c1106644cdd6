/*
 * Carries a Status together with a SixFlags settings value, so it can serve as a Result through
 * getStatus. writeToParcel writes the status as field 1 and the settings as field 2, each as a
 * nested parcelable that gets the caller's flags.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class LocationSettingsResult extends AbstractSafeParcelable implements com.google.android.gms.common.api.Result {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new ParcelCreator(2);
    public final Status status;
    public final SixFlags settings;

    public LocationSettingsResult(final Status status, final SixFlags settings) {
        this.status = status;
        this.settings = settings;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeParcelable(parcel, 1, this.status, n, false);
        // settings is written through the same nested path as the status.
        TypefaceCompatBase.writeParcelable(parcel, 2, this.settings, n, false);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
