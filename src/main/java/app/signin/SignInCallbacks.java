/*
 * Callback contract for the two Status results, revoke and sign-out, that SignInCallbackStub
 * implements.
 */
package app.signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {
    void onRevokeComplete(Status status);

    void onSignOutComplete(Status status);
}
