/*
 * Binder callback handed to the sign-in service. zba dispatches on the incoming code: 102 unpacks
 * a Status and calls onSignOutComplete, and 103 unpacks one and calls onRevokeComplete. Each
 * instance is tied to one SignInOperation and a callbackType chosen by it, 0 for sign-out and 1
 * for revoke. The matching handler sets that operation's result.
 */
package app.signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInCallbackStub extends zbb implements SignInCallbacks {
    public final int callbackType;
    public final SignInOperation operation;

    public SignInCallbackStub(SignInOperation signInOperation, int i) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
        this.callbackType = i;
        this.operation = signInOperation;
    }

    @Override
    public void onRevokeComplete(Status status) {
        // Only a type-1 stub accepts a revoke result; any other type throws
        // UnsupportedOperationException.
        switch (this.callbackType) {
            case 1:
                this.operation.setResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.google.android.gms.internal.auth_api.zbb
    public final boolean zba(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes outside 101 to 103 return false without touching the reply; 102 and 103 write a
        // no-exception reply and return true.
        switch (i) {
            case 101:
                GoogleSignInAccount account = (GoogleSignInAccount) zbc.zba(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                throw new UnsupportedOperationException();
            case 102:
                Status status2 = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                onSignOutComplete(status2);
                break;
            case 103:
                Status status3 = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                onRevokeComplete(status3);
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
    public void onSignOutComplete(Status status) {
        // Mirror of onRevokeComplete: only callbackType 0 passes a sign-out Status on to the
        // operation.
        switch (this.callbackType) {
            case 0:
                this.operation.setResult(status);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
