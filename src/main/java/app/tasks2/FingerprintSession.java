package app.tasks2;

import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

/**
 * One fingerprint authentication's observable state. Each holder is created on first use; isActive
 * is true while an authentication is awaited.
 */
public final class FingerprintSession {
    public boolean isActive;
    public MutableLiveData<CharSequence> help;
    public MutableLiveData<Boolean> failure;
    public MutableLiveData<Pair<Integer, CharSequence>> error;
    public MutableLiveData<AuthEvent> result;
    public MutableLiveData<Integer> fingerprintDialogState;
    public MutableLiveData<CharSequence> fingerprintDialogHelpMessage;

    public void setFingerprintDialogState(int state) {
        if (fingerprintDialogState == null) {
            fingerprintDialogState = new MutableLiveData<>();
        }
        updateValue(fingerprintDialogState, state);
    }

    public void setFingerprintDialogHelpMessage(CharSequence message) {
        if (fingerprintDialogHelpMessage == null) {
            fingerprintDialogHelpMessage = new MutableLiveData<>();
        }
        updateValue(fingerprintDialogHelpMessage, message);
    }

    /** Sets the value at once on the main thread, else posts it there. */
    public static <T> void updateValue(MutableLiveData<T> holder, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            holder.setValue(value);
        } else {
            holder.postValue(value);
        }
    }
}
