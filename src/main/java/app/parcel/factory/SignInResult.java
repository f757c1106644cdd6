/*
 * Parcelable value pairing a required SignInAccountId with an optional session id and an int
 * result code. writeToParcel nests the account as field 1, then writes the session id as field 2
 * and the result code as the 4-byte int field 3.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelCreatorFactory(2);
    public final SignInAccountId account;
    public final String sessionId;
    public final int resultCode;

    public SignInResult(SignInAccountId account, String sessionId, int resultCode) {
        // checkNotNull rejects a null account, and this is the only constructor, so account is
        // always set.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(account);
        this.account = account;
        this.sessionId = sessionId;
        this.resultCode = resultCode;
    }

    @Override
    public final boolean equals(Object object) {
        boolean areEqual;
        if (!(object instanceof SignInResult other)) {
            areEqual = false;
        } else {
            // Comparing accounts delegates to SignInAccountId.equals, which compares the trimmed
            // identifier and the token.
            areEqual = com.google.android.gms.common.internal.Objects.equal(account, other.account) && com.google.android.gms.common.internal.Objects.equal(sessionId, other.sessionId) && resultCode == other.resultCode;
        }
        return areEqual;
    }
    @Override
    public final int hashCode() {
        // resultCode is left out of the hash. Equal results still hash alike, but results that
        // differ only in resultCode share a hash.
        return Arrays.hashCode(new Object[]{account, sessionId});
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // opens the object header; the returned position is used to close it
        int header = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        // The account is written as a nested parcelable that receives the caller's flags.
        TypefaceCompatBase.writeParcelable(parcel, 1, this.account, flags, false);
        TypefaceCompatBase.writeString(parcel, 2, this.sessionId, false);
        TypefaceCompatBase.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.resultCode);
        TypefaceCompatBase.finishObjectHeader(header, parcel);
    }
}
