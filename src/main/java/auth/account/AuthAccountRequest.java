/*
 * Carries a version, a uid, an account name and an Account for an auth request, and writes them
 * into a Parcel as fields 1 to 4.
 */
package auth.account;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.parcel.TypefaceCompatBase;

import app.parcel4.ParcelCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthAccountRequest extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<AuthAccountRequest> CREATOR = new ParcelCreator(25);
    public final int version;
    public final int uid;
    public final String accountName;
    public final Account account;

    public AuthAccountRequest(final int version, final int uid, final String accountName, final Account account) {
        this.version = version;
        this.uid = uid;
        this.accountName = accountName;
        // Without an explicit account, build a Google account from the name
        if (account == null && !TextUtils.isEmpty((CharSequence)accountName)) {
            // For example, name "x" with a null account gives Account("x", "com.google"). A null
            // or empty name with a null account leaves account null. A given account is kept even
            // if its name differs from accountName.
            this.account = new Account(accountName, "com.google");
            return;
        }
        this.account = account;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int beginObjectHeader = TypefaceCompatBase.beginObjectHeader(20293, parcel);
        TypefaceCompatBase.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        TypefaceCompatBase.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.uid);
        TypefaceCompatBase.writeString(parcel, 3, this.accountName, false);
        // account can be null here when no account and no non-empty name were given; the caller's
        // flags are passed through.
        TypefaceCompatBase.writeParcelable(parcel, 4, this.account, flags, false);
        TypefaceCompatBase.finishObjectHeader(beginObjectHeader, parcel);
    }
}
