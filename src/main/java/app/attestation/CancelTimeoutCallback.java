package app.attestation;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class CancelTimeoutCallback implements BackgroundDetector.BackgroundStateChangeListener {
    public final AttestationFlow flow;

    public CancelTimeoutCallback(AttestationFlow attestationFlow) {
        this.flow = attestationFlow;
    }

    /**
     * Only true removes the pending timeout runnable; false does nothing. timeoutState must hold
     * a TokenRefresher or the cast throws.
     */
    @Override
    public final void onBackgroundStateChanged(boolean cancelTimeout) {
        AttestationFlow attestationFlow = this.flow;
        if (cancelTimeout) {
            Runnable runnable = ((TokenRefresher) attestationFlow.timeoutState).refreshTask;
            Handler handler = ((TokenRefresher) attestationFlow.timeoutState).handler;
            handler.removeCallbacks(runnable);
            return;
        }
    }
}
