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

    /** Sets the value at once on the main thread, else posts it there. */
    public static <T> void updateValue(MutableLiveData<T> holder, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            holder.setValue(value);
        } else {
            holder.postValue(value);
        }
    }
}
