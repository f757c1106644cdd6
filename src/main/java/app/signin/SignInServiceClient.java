/*
 * Concrete proxy for the sign-in service, passing both constructor arguments to zba unchanged.
 */
package app.signin;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class SignInServiceClient extends zba {
    public SignInServiceClient(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
