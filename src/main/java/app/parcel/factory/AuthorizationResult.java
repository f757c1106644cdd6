/*
 * Immutable parcelable holding three optional strings, a required raw list written as a string
 * list, a GoogleSignInAccount and a PendingIntent. equals and hashCode use all six values, with
 * Objects.equal treating two nulls as equal. writeToParcel writes the values as fields 1 to 6. The
 * account goes under field 5 and the intent under field 6, the reverse of the constructor's
 * argument order.
 */
package app.parcel.factory;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.material.datepicker.SharedParcelCreator;

import java.util.ArrayList;
import java.util.Arrays;

import app.util.parcel.TypefaceCompatBase;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthorizationResult extends AbstractSafeParcelable {
    public final String accountKey;
    public final String givenName;
    public final String familyName;
    public final ArrayList scopes;
    public final PendingIntent resolution;
    public final GoogleSignInAccount account;
    public static final Parcelable.Creator<AuthorizationResult> CREATOR = new SharedParcelCreator(21);

    public AuthorizationResult(String acctKey, String name, String familyName, ArrayList list, GoogleSignInAccount acct, PendingIntent intent) {
        accountKey = acctKey;
        givenName = name;
        this.familyName = familyName;
        // Only the list is checked for null. Every other argument may be null and is stored as
        // given, and the list reference itself is kept rather than copied.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(list);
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
        // ArrayList.equals compares the lists element by element, so two separate lists with the
        // same strings in the same order match.
        return com.google.android.gms.common.internal.Objects.equal(accountKey, result.accountKey)
                    && com.google.android.gms.common.internal.Objects.equal(givenName, result.givenName)
                    && com.google.android.gms.common.internal.Objects.equal(familyName, result.familyName)
                    && com.google.android.gms.common.internal.Objects.equal(scopes, result.scopes)
                    && com.google.android.gms.common.internal.Objects.equal(resolution, result.resolution)
                    && com.google.android.gms.common.internal.Objects.equal(account, result.account);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { accountKey, givenName, familyName, scopes, resolution, account });
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = TypefaceCompatBase.beginObjectHeader(20293, dest);
        TypefaceCompatBase.writeString(dest, 1, accountKey, false);
        TypefaceCompatBase.writeString(dest, 2, givenName, false);
        TypefaceCompatBase.writeString(dest, 3, familyName, false);
        // The list goes through writeStringList, so it is expected to hold strings even though the
        // field is a raw ArrayList.
        TypefaceCompatBase.writeStringList(dest, 4, scopes);
        // The account is field 5 and the intent field 6. Swapping these two lines would change
        // what a reader finds under each id.
        TypefaceCompatBase.writeParcelable(dest, 5, account, flags, false);
        TypefaceCompatBase.writeParcelable(dest, 6, resolution, flags, false);
        TypefaceCompatBase.finishObjectHeader(i, dest);
    }
}
