/*
 * Parcelable holding a version code, a result code and a Bundle of extras. writeToParcel writes
 * them as one framed object through TypefaceCompatBase helpers, and CREATOR comes from
 * ParcelCreatorFactory.
 */
package app.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.factory.ParcelCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.util.parcel.TypefaceCompatBase;

public final class SignInResultParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResultParcel> CREATOR = new ParcelCreatorFactory(8);

    public final Bundle extras;
    public final int resultCode;
    public final int versionCode;

    public SignInResultParcel(int i, int i2, Bundle bundle) {
        this.versionCode = i;
        this.resultCode = i2;
        this.extras = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out under ids 1, 2 and 3, which a safe-parcel reader matches them by, so the
        // ids must stay fixed.
        int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        int i2 = this.versionCode;
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.resultCode;
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        TypefaceCompatBase.writeBundle(parcel, 3, this.extras, false);
        // Closes the frame opened by beginObjectHeader, so these two calls must bracket every
        // field write.
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
