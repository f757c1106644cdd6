/*
 * Completion handler for a Play Integrity token request. A non-empty token completes the shared
 * TaskCompletionSource with a result holding only that token. A failed task, a null result or an
 * empty token logs the cause and passes the same source to the reCAPTCHA fallback. No constructor
 * sets the public fields, so they must be assigned before the task completes.
 */
package app.attestation;

import android.app.Activity;
import android.text.TextUtils;

import appupdate.util.FragmentUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.auth.FirebaseAuth;

public final class IntegrityTokenCompleteListener implements OnCompleteListener {
    public FirebaseAuth auth;
    public Activity currentActivity;
    public TaskCompletionSource taskSource;
    public AttestationFlow flow;

    @Override
    public final void onComplete(Task task) {
        IntegrityTokenResponse integrityTokenResponse;
        boolean isSuccessful = task.isSuccessful();
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (!isSuccessful || (integrityTokenResponse = (IntegrityTokenResponse) task.getResult()) == null || TextUtils.isEmpty(((IntegrityTokenResponse) task.getResult()).token())) {
            // An empty message is logged when there is no exception, for example when the task
            // succeeded but returned an empty token.
            String message = task.getException() == null ? "" : task.getException().getMessage();
            FragmentUtils.logWithDetail("Play Integrity Token fetch failed, falling back to Recaptcha", message, "OooOOO0");
            // The source is handed on rather than completed here, so its eventual result comes
            // from the fallback.
            AttestationFlow.fetchRecaptchaToken(this.auth, this.currentActivity, taskCompletionSource);
            return;
        }
        String token = ((IntegrityTokenResponse) task.getResult()).token();
        taskCompletionSource.setResult(new AttestationResult(null, token, null));
    }
}
