package app.attestation;

import android.os.Handler;

import com.google.android.gms.common.api.internal.OooO0OO_2;

public final class CancelTimeoutCallback implements OooO0OO_2 {
    public final AttestationFlow flow;

    public CancelTimeoutCallback(AttestationFlow attestationFlow) {
        this.flow = attestationFlow;
    }

    /**
     * Only true removes the pending timeout runnable; false does nothing. timeoutState must hold
     * an IntentHandler or the cast throws.
     */
    @Override
    public final void OooO00o(boolean cancelTimeout) {
        AttestationFlow attestationFlow = this.flow;
        if (cancelTimeout) {
            Runnable runnable = ((IntentHandler) attestationFlow.timeoutState).timeoutRunnable;
            Handler handler = ((IntentHandler) attestationFlow.timeoutState).handler;
            handler.removeCallbacks(runnable);
            return;
        }
    }
}
