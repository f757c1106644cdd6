package app.attestation;

import com.google.android.gms.tasks.OnFailureListener;

import app.tasks2.TaskRunnable;

/**
 * Hears a token refresh fail (kind 0): the failure is logged and, for a network failure, the
 * refresh is tried again after a minute.
 */
public final class CredentialHelper implements OnFailureListener {
    private final TaskRunnable refresh;
    private final int kind;

    public CredentialHelper(TaskRunnable refresh, int kind) {
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        TokenRefresher.logger.log("Token refresh failed: " + e);
        if (kind == 0 && e instanceof com.google.firebase.FirebaseNetworkException) {
            ((TokenRefresher) refresh.secondArg).scheduleRefresh(60000L);
        }
    }
}
