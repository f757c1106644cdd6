/*
 * Receives a list of trigger records over Binder and passes it to a thread waiting on a shared
 * AtomicReference. zza unpacks transaction code 2 into StatusRecord objects, then deliver stores
 * the list and wakes waiters under the reference's own monitor.
 */
package app.measurement;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzbo;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends zzbn implements TriggerUriCallback {

    public final AtomicReference resultRef;

    public TriggerUrisCallback(AtomicReference resultRef) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.resultRef = resultRef;
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        // Any other transaction code returns false without reading the parcel.
        if (code != 2) return false;

        List<StatusRecord> triggers = data.createTypedArrayList(StatusRecord.CREATOR);
        zzbo.zzc(data);
        deliver(triggers);
        return true;
    }

    @Override
    public final void deliver(List result) {
        // Setting and notifying under the lock the waiter holds means the wake-up cannot fall
        // between the waiter's check and its wait.
        synchronized (resultRef) {
            resultRef.set(result);
            resultRef.notifyAll();
        }
    }
}
