/*
 * Mutable profile holder whose public fields are set directly by callers. writeToParcel writes the
 * display name, the email and two flags for CREATOR, a ParcelCreator built with 15.
 */
package auth.credential;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel4.ParcelCreator;
import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserProfileInfo extends AbstractSafeParcelable {

    public String displayName;

    public String email;

    public boolean isEmailVerified;

    public boolean isNewUser;

    public Uri photoUri;

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Field ids start at 2: the strings go under 2 and 3, then isNewUser under 4 and
        // isEmailVerified under 5, each flag as a 4-byte header followed by an int of 1 or 0.
        int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 2, displayName, false);
        TypefaceCompatBase.writeString(parcel, 3, email, false);
        boolean isNewUser = this.isNewUser;
        TypefaceCompatBase.writeHeader(parcel, 4, 4);
        parcel.writeInt(isNewUser ? 1 : 0);
        boolean isEmailVerified = this.isEmailVerified;
        TypefaceCompatBase.writeHeader(parcel, 5, 4);
        parcel.writeInt(isEmailVerified ? 1 : 0);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }

    public static final Parcelable.Creator<UserProfileInfo> CREATOR = new ParcelCreator(15);
}
