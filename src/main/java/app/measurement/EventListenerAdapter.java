/*
 * Adapts the CreatePostRequest callback to the zzde delegate by forwarding each event's origin,
 * name, params and timestamp to zzf.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerAdapter implements CreatePostRequest {
    public final AppMeasurementDynamiteService service;
    public final zzde delegate;

    public EventListenerAdapter(AppMeasurementDynamiteService service, zzde delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            delegate.zzf(origin, name, params, timestamp);
        } catch (RemoteException e) {
            MeasurementContext mEvent = service.OooO0O0;
            if (mEvent != null) {
                AppLogger logger = mEvent.logger;
                MeasurementContext.ensureInitialized(logger);
                logger.warnLogger.log("Event listener threw exception", e);
            }
        }
    }
}
