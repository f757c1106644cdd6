/*
 * Failure handler for a reCAPTCHA Enterprise token task. It logs the error, then chooses a
 * fallback. If the auth object's OooO().OooOOo0() check passes, it restarts the reCAPTCHA flow
 * with the same arguments but false in the fifth position. Otherwise it completes the shared task
 * source with an all-null AttestationResult, so the waiting caller still gets a result rather than
 * an error.
 */
package app.attestation;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaFailureListener implements OnFailureListener {
    public final FirebaseAuth auth;
    public final Activity currentActivity;
    public final ProcessDeathHelper helper;
    public final String action;
    public final boolean isEnterprise;
    public final TaskCompletionSource taskSource;
    public final AttestationFlow flow;

    public RecaptchaFailureListener(AttestationFlow attestationFlow, FirebaseAuth firebaseAuth, String action, Activity activity, boolean isEnterprise, ProcessDeathHelper helper, TaskCompletionSource taskCompletionSource) {
        this.auth = firebaseAuth;
        this.action = action;
        this.currentActivity = activity;
        this.isEnterprise = isEnterprise;
        this.helper = helper;
        this.taskSource = taskCompletionSource;
        this.flow = attestationFlow;
    }

    @Override
    public final void onFailure(Exception exc) {
        StringBuilder sb = new StringBuilder("Failed to get reCAPTCHA enterprise token: ");
        sb.append(exc.getMessage());
        sb.append("\n\n Using fallback methods.");
        Log.e("OooOOO0", sb.toString());
        // Both branches settle the same TaskCompletionSource: later through startRecaptchaFlow, or
        // at once in the else branch.
        if (this.auth.OooO().OooOOo0()) {
            this.flow.startRecaptchaFlow(this.auth, this.action, this.currentActivity, this.isEnterprise, false, this.helper, this.taskSource);
        } else {
            this.taskSource.setResult(new AttestationResult(null, null, null));
        }
    }
}
