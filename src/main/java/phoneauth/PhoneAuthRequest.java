package phoneauth;

import android.app.Activity;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;

import auth.credential.PhoneAuthCallbacks;

/**
 * One phone-verification request: the number, its auto-retrieval timeout in seconds, and the
 * callbacks that are run on the executor.
 */
public final class PhoneAuthRequest {
    public final FirebaseAuth auth;
    public final Long timeoutSeconds;
    public final PhoneAuthCallbacks callbacks;
    public final Executor executor;
    public final String phoneNumber;
    public final Activity activity;

    public PhoneAuthRequest(FirebaseAuth auth, Long timeoutSeconds, PhoneAuthCallbacks callbacks, Executor executor, String phoneNumber, Activity activity) {
        this.auth = auth;
        this.timeoutSeconds = timeoutSeconds;
        this.callbacks = callbacks;
        this.executor = executor;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }
}
