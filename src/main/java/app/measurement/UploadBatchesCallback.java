/*
 * Receives upload batches from a remote callback and hands them to a waiting thread through a
 * shared AtomicReference. Incoming transactions arrive through zza, which unpacks the parcel as an
 * EventListParcel and calls onResult. onResult logs the batch count, stores the result and wakes
 * any thread waiting on that same reference.
 */
package app.measurement;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzbo;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends zzbn implements ResultCallback {
    public final AtomicReference resultHolder;
    public final ClientContext owner;

    @Override
    public final void onResult(EventListParcel eventListParcel) {
        AtomicReference atomicReference = resultHolder;
        // notifyAll must run while this monitor is held; calling it without the lock throws
        // IllegalMonitorStateException.
        synchronized (atomicReference) {
            AppLogger logger = ((MeasurementContext) owner.context).logger;
            MeasurementContext.ensureInitialized(logger);
            logger.verboseLogger.log("[sgtm] Got upload batches from service. count", eventListParcel.events.size());
            atomicReference.set(eventListParcel);
            atomicReference.notifyAll();
        }
    }

    public UploadBatchesCallback(ClientContext clientContext, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultHolder = atomicReference;
        this.owner = clientContext;
    }

    @Override // com.google.android.gms.internal.measurement.zzbn
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction code 2 is handled; any other code returns false, reporting it as not
        // handled.
        if (i != 2) {
            return false;
        }
        EventListParcel eventListParcel = (EventListParcel) zzbo.zza(parcel, EventListParcel.CREATOR);
        zzbo.zzc(parcel);
        onResult(eventListParcel);
        return true;
    }
}
