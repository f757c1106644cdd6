package app.signin;

import android.os.IBinder;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

/**
 * The client of the sign-in service: the options it was built with and the service binder it talks
 * to.
 */
public class ApiCallback implements Api.AnyClient {
    public final GoogleSignInOptions value;
    private final IBinder binder;

    public ApiCallback(GoogleSignInOptions value, IBinder binder) {
        this.value = value;
        this.binder = binder;
    }

    /** The sign-in service; throws when there is no binder or its process has died. */
    public SignInServiceClient getService() {
        if (binder == null || !binder.isBinderAlive()) {
            throw new IllegalStateException("The sign-in service is not connected.");
        }
        return new SignInServiceClient(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }
}
