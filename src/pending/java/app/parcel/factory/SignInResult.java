package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Arrays;

import app.util.parcel.OooO0oo_2;
import o000oo0O.OooO00o_2;

/**
 * Pairs an account with a session id and a result code, written as parcel fields 1 to 3.
 */
public final class SignInResult extends OooO00o_2 {
    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelCreatorFactory(2);
    public final SignInAccountId account;
    public final String sessionId;
    public final int resultCode;

    public SignInResult(SignInAccountId account, String sessionId, int resultCode) {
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
            areEqual = com.google.android.gms.common.internal.Objects.equal(account, other.account) && com.google.android.gms.common.internal.Objects.equal(sessionId, other.sessionId) && resultCode == other.resultCode;
        }
        return areEqual;
    }
    @Override
    public final int hashCode() {
        // resultCode is compared in equals but not hashed. Equal objects still share a hash, and
        // results that differ only in code collide.
        return Arrays.hashCode(new Object[]{account, sessionId});
    }
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // opens the object header; the returned position is used to close it
        int header = OooO0oo_2.OoooOoo(20293, parcel);
        // The account is written as a nested parcelable, and the caller's flags are passed on.
        OooO0oo_2.OoooOO0(parcel, 1, this.account, flags, false);
        OooO0oo_2.o000oOoO(parcel, 2, this.sessionId, false);
        OooO0oo_2.OooooO0(parcel, 3, 4);
        parcel.writeInt(this.resultCode);
        OooO0oo_2.Ooooo0o(header, parcel);
    }
}
