/*
 * Parcelable settings passed to SignInClient.getSignInIntent: a required server client id, an
 * optional nonce, hosted domain and ID token, an authorized-accounts filter flag and a client
 * version. writeToParcel stores the four strings as fields 1 to 4. It writes the two primitives as
 * fields 5 and 6, each behind its own 4-byte header. equals and hashCode work on serverClientId,
 * nonce, idToken, filterByAuthorized and clientVersion.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInOptions extends AbstractSafeParcelable {
    /**
     * Unlike the other parcelables in this package, the creator comes from SharedParcelCreator
     * with argument 25 rather than from ParcelCreatorFactory.
     */
    public static final Parcelable.Creator<SignInOptions> CREATOR = new SharedParcelCreator(25);

    public final String serverClientId;
    public final String nonce;
    public final String hostedDomain;
    public final String idToken;
    public final boolean filterByAuthorized;
    public final int clientVersion;

    /**
     * Only serverClientId is null-checked, so nonce, hostedDomain and idToken may be null.
     */
    public SignInOptions(String serverClientId, String nonce, String hostedDomain, String idToken, boolean filterByAuthorized, int clientVersion) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(serverClientId);
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.hostedDomain = hostedDomain;
        this.idToken = idToken;
        this.filterByAuthorized = filterByAuthorized;
        this.clientVersion = clientVersion;
    }

    @Override
    public final boolean equals(Object object) {
        boolean areEqual;
        if (!(object instanceof SignInOptions other)) {
            areEqual = false;
        } else {
            // Objects.equal on the boolean autoboxes both sides, which gives a plain value
            // comparison; clientVersion is compared directly as an int.
            areEqual = com.google.android.gms.common.internal.Objects.equal(serverClientId, other.serverClientId) && com.google.android.gms.common.internal.Objects.equal(idToken, other.idToken) && com.google.android.gms.common.internal.Objects.equal(nonce, other.nonce) && com.google.android.gms.common.internal.Objects.equal(filterByAuthorized, other.filterByAuthorized) && clientVersion == other.clientVersion;
        }
        return areEqual;
    }
    @Override
    public final int hashCode() {
        // Hashes exactly the five values that equals compares, so equal options hash alike.
        // filterByAuthorized and clientVersion are boxed into the array.
        return Arrays.hashCode(new Object[]{serverClientId, nonce, idToken, filterByAuthorized, clientVersion});
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // opens the object header; the returned position is used to close it
        int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeString(parcel, 1, this.serverClientId, false);
        TypefaceCompatBase.writeString(parcel, 2, this.nonce, false);
        TypefaceCompatBase.writeString(parcel, 3, this.hostedDomain, false);
        TypefaceCompatBase.writeString(parcel, 4, this.idToken, false);
        // field 5: boolean stored as a 4-byte int
        TypefaceCompatBase.writeHeader(parcel, 5, 4);
        // true is written as 1 and false as 0.
        parcel.writeInt(this.filterByAuthorized ? 1 : 0);
        // Field 6 uses the same 4-byte header, followed by the raw clientVersion int.
        TypefaceCompatBase.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.clientVersion);
        TypefaceCompatBase.finishObjectHeader(header, parcel);
    }
}
