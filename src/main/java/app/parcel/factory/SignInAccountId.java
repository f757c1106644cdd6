/*
 * Immutable pair of an account identifier and an ID token that can be written to a Parcel. The
 * constructor trims whitespace from the identifier, rejects a null or blank identifier, and
 * rejects an empty token. equals and hashCode then work on the stored, trimmed values.
 * writeToParcel writes the identifier as field 1 and the token as field 2.
 */
package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInAccountId extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInAccountId> CREATOR = new ParcelCreatorFactory(5);
    public final String accountId;
    public final String idToken;

    public SignInAccountId(String accountId, String idToken) {
        // The null check has to run before trim(), which would otherwise fail with a bare
        // NullPointerException instead of this message.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(accountId, "Account identifier cannot be null");
        String accountIdTrimmed = accountId.trim();
        // Emptiness is tested after trimming: "  u1 " is stored as "u1", while "   " trims to ""
        // and is rejected.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(accountIdTrimmed, "Account identifier cannot be empty");
        this.accountId = accountIdTrimmed;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(idToken);
        this.idToken = idToken;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = false;
        if (other instanceof SignInAccountId otherAccount) {
            // The identifier was trimmed on the way in, so instances built from " u1" and "u1"
            // with the same token are equal.
            isEqual = com.google.android.gms.common.internal.Objects.equal(this.accountId, otherAccount.accountId) && com.google.android.gms.common.internal.Objects.equal(this.idToken, otherAccount.idToken);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.accountId, this.idToken});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // opens the object header; the returned position is used to close it
        int beginPos = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeString(dest, 1, this.accountId, false);
        TypefaceCompatBase.writeString(dest, 2, this.idToken, false);
        TypefaceCompatBase.finishObjectHeader(beginPos, dest);
    }
}
