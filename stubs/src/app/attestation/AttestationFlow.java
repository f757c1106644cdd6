package app.attestation;

import android.app.Activity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Stand-in for the phone sign-in attestation flow: the reCAPTCHA check that runs in a browser page
 * is not rebuilt, so each request completes with no token at all, as the flow does when no
 * fallback is enabled.
 */
public final class AttestationFlow {
    /** The token refresher while a refresh is scheduled, or the Play Integrity project number. */
    public Object timeoutState;

    /** Fetches a reCAPTCHA token for the activity into source. */
    public static void fetchRecaptchaToken(FirebaseAuth auth, Activity activity, TaskCompletionSource source) {
        source.setResult(new AttestationResult(null, null, null));
    }

    /** Runs the reCAPTCHA flow for the action and completes source with its result. */
    public void startRecaptchaFlow(FirebaseAuth auth, String action, Activity activity, boolean isEnterprise, boolean useEnterprise, ProcessDeathHelper helper, TaskCompletionSource source) {
        fetchRecaptchaToken(auth, activity, source);
    }
}
