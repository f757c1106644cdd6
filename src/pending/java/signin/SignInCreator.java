package signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.OooO0Oo_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import app.signin.SignInResultParcel;

import java.util.ArrayList;

public final class SignInCreator implements Parcelable.Creator {

    public final int kind;

    public SignInCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                int oddEven = OooO0Oo_2.OoooOoo(parcel);
                String accountId = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photo = null;
                String accountAuthCode = null;
                String profileAuthCode = null;
                ArrayList scope = null;
                String iconUri = null;
                String extraText = null;

                long extra = 0L;
                int version = 0;

                while (parcel.dataPosition() < oddEven) {
                    int number = parcel.readInt();

                    switch ((char) number) {
                        case '\u0001':
                            version = OooO0Oo_2.Oooo0o0(number, parcel);
                            break;
                        case '\u0002':
                            accountId = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        case '\u0003':
                            idToken = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        case '\u0004':
                            email = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        case '\u0005':
                            displayName = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        case '\u0006':
                            photo = (Uri) OooO0Oo_2.OooOO0O(parcel, number, Uri.CREATOR);
                            break;
                        case '\u0007':
                            accountAuthCode = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        case '\b':
                            extra = OooO0Oo_2.Oooo0oO(number, parcel);
                            break;
                        case '\t':
                            profileAuthCode = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        case '\n':
                            scope = OooO0Oo_2.OooOOo0(parcel, number, Scope.CREATOR);
                            break;
                        case '\u000b':
                            iconUri = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        case '\f':
                            extraText = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        default:
                            OooO0Oo_2.OoooOO0(number, parcel);
                            break;
                    }
                }
                OooO0Oo_2.OooOOoo(oddEven, parcel);
                return new GoogleSignInAccount(version, accountId, idToken, email, displayName, photo, accountAuthCode, extra, profileAuthCode, scope, iconUri, extraText);
            case 1:
                oddEven = OooO0Oo_2.OoooOoo(parcel);
                ArrayList scopeList = null;
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String accessToken = null;
                ArrayList signInResultParcels = null;

                version = 0;
                boolean scopeContains = false;
                boolean idTokenAvailable = false;
                boolean authCodeAvailable = false;

                while (parcel.dataPosition() < oddEven) {
                    int number = parcel.readInt();
                    switch ((char) number) {
                        case '\u0001':
                            version = OooO0Oo_2.Oooo0o0(number, parcel);
                            continue;
                        case '\u0002':
                            scopeList = OooO0Oo_2.OooOOo0(parcel, number, Scope.CREATOR);
                            continue;
                        case '\u0003':
                            account = (Account) OooO0Oo_2.OooOO0O(parcel, number, Account.CREATOR);
                            continue;
                        case '\u0004':
                            scopeContains = OooO0Oo_2.OooOooO(number, parcel);
                            break;
                        case '\u0005':
                            idTokenAvailable = OooO0Oo_2.OooOooO(number, parcel);
                            break;
                        case '\u0006':
                            authCodeAvailable = OooO0Oo_2.OooOooO(number, parcel);
                            break;
                        case '\u0007':
                            serverClientId = OooO0Oo_2.OooOOO0(number, parcel);
                            continue;
                        case '\b':
                            hostedDomain = OooO0Oo_2.OooOOO0(number, parcel);
                            continue;
                        case '\t':
                            signInResultParcels = OooO0Oo_2.OooOOo0(parcel, number, SignInResultParcel.CREATOR);
                            continue;
                        case '\n':
                            accessToken = OooO0Oo_2.OooOOO0(number, parcel);
                            continue;
                        default:
                            OooO0Oo_2.OoooOO0(number, parcel);
                            continue;
                    }
                }
                OooO0Oo_2.OooOOoo(oddEven, parcel);
                return new GoogleSignInOptions(version, scopeList, account, scopeContains, idTokenAvailable, authCodeAvailable, serverClientId, hostedDomain, GoogleSignInOptions.OooOooO(signInResultParcels), accessToken);
            default:
                oddEven = OooO0Oo_2.OoooOoo(parcel);
                GoogleSignInAccount signInAccount = null;
                String signInName = "";
                String signInId = "";
                while (parcel.dataPosition() < oddEven) {
                    int number = parcel.readInt();

                    switch ((char) number) {
                        case '\u0004':
                            signInName = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        case '\u0007':
                            signInAccount = (GoogleSignInAccount) OooO0Oo_2.OooOO0O(parcel, number, GoogleSignInAccount.CREATOR);
                            break;
                        case '\b':
                            signInId = OooO0Oo_2.OooOOO0(number, parcel);
                            break;
                        default:
                            OooO0Oo_2.OoooOO0(number, parcel);
                            break;
                    }
                }
                OooO0Oo_2.OooOOoo(oddEven, parcel);
                return new SignInAccount(signInName, signInAccount, signInId);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new GoogleSignInAccount[i];
            case 1:
                return new GoogleSignInOptions[i];
            default:
                return new SignInAccount[i];
        }
    }
}
