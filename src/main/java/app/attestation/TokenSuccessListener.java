/*
 * Success handler that wraps a token string in an AttestationResult and completes the shared task
 * source with it. The type fixed at construction picks the slot: 0 fills recaptchaEnterpriseToken
 * and any other value fills recaptchaV2Token. The other two fields stay null.
 */
package app.attestation;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenSuccessListener implements OnSuccessListener {
    // 0: reCAPTCHA Enterprise token, otherwise reCAPTCHA v2 token
    public final int type;
    public final TaskCompletionSource taskSource;

    public TokenSuccessListener(int i, TaskCompletionSource taskCompletionSource) {
        this.type = i;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onSuccess(Object obj) {
        AttestationResult attestationResult;
        switch (this.type) {
            case 0:
                // The cast expects the successful task to yield a String. Any other type throws
                // ClassCastException before the source is completed.
                String str = (String) obj;
                attestationResult = new AttestationResult(null, null, str);
                this.taskSource.setResult(attestationResult);
                return;
            default:
                String str2 = (String) obj;
                attestationResult = new AttestationResult(str2, null, null);
                this.taskSource.setResult(attestationResult);
                return;
        }
    }
}
