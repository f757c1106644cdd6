package app.parcel.factory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Oooo0_2;

import java.util.Arrays;

import app.util.parcel.OooO0oo_2;
import o000oo0O.OooO00o_2;

public final class SignInAccountId extends OooO00o_2 {
    public static final Parcelable.Creator<SignInAccountId> CREATOR = new ParcelCreatorFactory(5);
    public final String accountId;
    public final String idToken;

    public SignInAccountId(String accountId, String idToken) {
        Oooo0_2.OooO(accountId, "Account identifier cannot be null");
        // trim() dereferences accountId, so the raw-value check above must run first.
        String accountIdTrimmed = accountId.trim();
        // The trimmed value is the one checked and stored, so " a1 " is kept as "a1" and equals
        // compares trimmed ids.
        Oooo0_2.OooO0o(accountIdTrimmed, "Account identifier cannot be empty");
        this.accountId = accountIdTrimmed;
        // idToken is stored untrimmed.
        Oooo0_2.OooO0o0(idToken);
        this.idToken = idToken;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = false;
        if (other instanceof SignInAccountId otherAccount) {
            isEqual = Oooo0_2.OooOO0O(this.accountId, otherAccount.accountId) && Oooo0_2.OooOO0O(this.idToken, otherAccount.idToken);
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
        int beginPos = OooO0oo_2.OoooOoo(20293, dest);
        OooO0oo_2.o000oOoO(dest, 1, this.accountId, false);
        OooO0oo_2.o000oOoO(dest, 2, this.idToken, false);
        OooO0oo_2.Ooooo0o(beginPos, dest);
    }
}
