/*
 * Performs one of two requests from AppMeasurementDynamiteService, reporting back through a zzcy
 * callback. Kind 0 builds app info on the client context and queues a TaskRunnable carrying the
 * callback onto the service. Any other kind sends the context's enabled flag to the callback
 * through ConditionalPropertyCallback.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.data.TaskRunnable;

public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final zzcy callback;
    public final AppMeasurementDynamiteService service;

    public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcy zzcyVar, int i) {
        this.kind = i;
        this.callback = zzcyVar;
        this.service = appMeasurementDynamiteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ClientContext clientContext = this.service.OooO0O0.getClientContext();
                // Both checks run before buildAppInfo, so this branch needs the worker thread and
                // a started client context.
                clientContext.checkOnWorkerThread();
                clientContext.checkInitialized();
                AppInfoParcel appInfo = clientContext.buildAppInfo(false);
                // The callback is not called here; it is handed, with app info and 12, to a
                // TaskRunnable that runOnService receives.
                clientContext.runOnService(new TaskRunnable(clientContext, appInfo, this.callback, 12));
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                ConditionalPropertyCallback conditionalPropertyCallback = appMeasurementDynamiteService.OooO0O0.propertyCallback;
                // The property callback must be initialized before sendFlag is used on it.
                MeasurementContext.ensureInitialized(conditionalPropertyCallback);
                MeasurementContext measurementContext = appMeasurementDynamiteService.OooO0O0;
                Boolean bool = measurementContext.enabledFlag;
                boolean z = true;
                // A null enabledFlag counts as false, so only a set value of true sends true.
                if (bool == null || !measurementContext.enabledFlag.booleanValue()) {
                    z = false;
                }
                zzcy zzcyVar = this.callback;
                conditionalPropertyCallback.sendFlag(zzcyVar, z);
                return;
        }
    }
}
