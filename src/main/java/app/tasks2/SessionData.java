package app.tasks2;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Hands authentication outcomes to a FingerprintSession held weakly, so a released session is not
 * kept alive; outcomes that arrive when the session is gone or no longer active are dropped.
 */
public final class SessionData {
    public final Reference<FingerprintSession> sessionRef;
    public BundleHolder holder;

    public SessionData(FingerprintSession session) {
        this.sessionRef = new WeakReference<>(session);
    }

    public void onError(int errorCode, CharSequence message) {
        FingerprintSession session = sessionRef.get();
        if (session != null && session.isActive) {
            if (session.error == null) {
                session.error = new MutableLiveData<>();
            }
            FingerprintSession.updateValue(session.error, new Pair<>(errorCode, message));
        }
    }

    public void postEvent(AuthEvent event) {
        FingerprintSession session = sessionRef.get();
        if (session != null && session.isActive) {
            if (session.result == null) {
                session.result = new MutableLiveData<>();
            }
            FingerprintSession.updateValue(session.result, event);
        }
    }
}
