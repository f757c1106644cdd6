package app.parcel.factory;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Oooo0_2;
import com.google.android.material.datepicker.OooOooo_2;

import java.util.ArrayList;
import java.util.Arrays;

import parcelwriter.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Parcelable authorization result. equals and hashCode cover the same six fields, which keeps them
 * consistent.
 */
public final class AuthorizationResult extends AbstractSafeParcelable {
    public final String accountKey;
    public final String givenName;
    public final String familyName;
    public final ArrayList scopes;
    public final PendingIntent resolution;
    public final GoogleSignInAccount account;
    public static final Parcelable.Creator<AuthorizationResult> CREATOR = new OooOooo_2(21);

    /**
     * Parameter order differs from field ids. The account is the fifth argument but written as
     * field 5, ahead of resolution as field 6.
     */
    public AuthorizationResult(String acctKey, String name, String familyName, ArrayList list, GoogleSignInAccount acct, PendingIntent intent) {
        accountKey = acctKey;
        givenName = name;
        this.familyName = familyName;
        Oooo0_2.OooO0oo(list);
        scopes = list;
        resolution = intent;
        account = acct;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AuthorizationResult)) {
            return false;
        }
        AuthorizationResult result = (AuthorizationResult)o;
        return Oooo0_2.OooOO0O(accountKey, result.accountKey)
                    && Oooo0_2.OooOO0O(givenName, result.givenName)
                    && Oooo0_2.OooOO0O(familyName, result.familyName)
                    && Oooo0_2.OooOO0O(scopes, result.scopes)
                    && Oooo0_2.OooOO0O(resolution, result.resolution)
                    && Oooo0_2.OooOO0O(account, result.account);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { accountKey, givenName, familyName, scopes, resolution, account });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = ParcelWriter.beginObjectHeader(20293, dest);
        // Ids, not declaration order, fix the layout. Here account is written before resolution,
        // although it is declared after it.
        ParcelWriter.writeString(dest, 1, accountKey, false);
        ParcelWriter.writeString(dest, 2, givenName, false);
        ParcelWriter.writeString(dest, 3, familyName, false);
        ParcelWriter.writeStringList(dest, 4, scopes);
        ParcelWriter.writeParcelable(dest, 5, account, flags, false);
        ParcelWriter.writeParcelable(dest, 6, resolution, flags, false);
        ParcelWriter.finishObjectHeader(i, dest);
    }
}
