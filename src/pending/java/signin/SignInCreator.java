package signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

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
                int oddEven = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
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
                            version = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, number);
                            break;
                        case '\u0002':
                            accountId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        case '\u0003':
                            idToken = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        case '\u0004':
                            email = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        case '\u0005':
                            displayName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        case '\u0006':
                            photo = (Uri) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, number, Uri.CREATOR);
                            break;
                        case '\u0007':
                            accountAuthCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        case '\b':
                            extra = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, number);
                            break;
                        case '\t':
                            profileAuthCode = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        case '\n':
                            scope = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, number, Scope.CREATOR);
                            break;
                        case '\u000b':
                            iconUri = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        case '\f':
                            extraText = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, number);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, oddEven);
                return new GoogleSignInAccount(version, accountId, idToken, email, displayName, photo, accountAuthCode, extra, profileAuthCode, scope, iconUri, extraText);
            case 1:
                oddEven = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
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
                            version = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, number);
                            continue;
                        case '\u0002':
                            scopeList = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, number, Scope.CREATOR);
                            continue;
                        case '\u0003':
                            account = (Account) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, number, Account.CREATOR);
                            continue;
                        case '\u0004':
                            scopeContains = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, number);
                            break;
                        case '\u0005':
                            idTokenAvailable = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, number);
                            break;
                        case '\u0006':
                            authCodeAvailable = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, number);
                            break;
                        case '\u0007':
                            serverClientId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            continue;
                        case '\b':
                            hostedDomain = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            continue;
                        case '\t':
                            signInResultParcels = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, number, SignInResultParcel.CREATOR);
                            continue;
                        case '\n':
                            accessToken = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            continue;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, number);
                            continue;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, oddEven);
                return new GoogleSignInOptions(version, scopeList, account, scopeContains, idTokenAvailable, authCodeAvailable, serverClientId, hostedDomain, GoogleSignInOptions.OooOooO(signInResultParcels), accessToken);
            default:
                oddEven = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                GoogleSignInAccount signInAccount = null;
                String signInName = "";
                String signInId = "";
                while (parcel.dataPosition() < oddEven) {
                    int number = parcel.readInt();

                    switch ((char) number) {
                        case '\u0004':
                            signInName = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        case '\u0007':
                            signInAccount = (GoogleSignInAccount) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, number, GoogleSignInAccount.CREATOR);
                            break;
                        case '\b':
                            signInId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, number);
                            break;
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, number);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, oddEven);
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
