/*
 * Two sign-in entry points, each taking a request object and returning a raw, untyped Task.
 */
package app.parcel.factory;

import com.google.android.gms.tasks.Task;

public interface SignInClient {
    Task beginSignIn(AuthRequest authRequest);
    Task getSignInIntent(SignInOptions signInOptions);
}
