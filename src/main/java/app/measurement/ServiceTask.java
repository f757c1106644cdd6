/*
 * Packs one deferred action into a Runnable whose kind field picks the branch that run takes: kind
 * 0 delivers an upload's result to its callback, kind 4 runs a Ticket for a client and its app
 * info, and any other kind finishes a wakeful service start. The shared fields target, id, data
 * and detail hold different objects for each kind. Each constructor must therefore fill them in
 * the shapes that the matching casts in run expect.
 */
package app.measurement;

import android.app.Service;
import android.content.Intent;

import java.io.IOException;
import java.util.Map;

import app.jobs.ServiceHolder;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int id;
    public final Cloneable data;
    public final Object detail;

    /**
     * Kind 0 does not store the header map, so run calls the three-argument onResult.
     */
    public ServiceTask(UploadTask uploadTask, int code, IOException error, byte[] response, Map map) {
        this.kind = 0;
        this.target = uploadTask;
        this.id = code;
        this.detail = error;
        this.data = response;
    }

    public ServiceTask(ServiceHolder holder, int startId, AppLogger appLogger, Intent intent) {
        this.kind = 1;
        this.target = holder;
        this.id = startId;
        this.detail = appLogger;
        this.data = intent;
    }

    /** Kind 4 hands the service the app info given, with the consent it now holds. */
    public ServiceTask(ClientContext client, AppInfoParcel appInfo, int kind) {
        this.kind = kind;
        this.target = client;
        this.id = 0;
        this.detail = appInfo;
        this.data = null;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ResultCallback2) ((UploadTask) target).callback).onResult(id, (IOException) detail, (byte[]) data);
                return;
            case 4:
                new Ticket((ClientContext) target, (AppInfoParcel) detail, 1).run();
                return;
            default:
                Service service = (Service) ((ServiceHolder) target).service;
                ServiceCallbacks callback = (ServiceCallbacks) service;
                int startId = this.id;
                // Logging, context finish and intent handling run only when shouldRetryJob returns
                // true for this start id.
                if (!callback.shouldRetryJob(startId)) {
                    return;
                }
                ((AppLogger) detail).verboseLogger.log("Local AppMeasurementService processed last upload request. StartId", startId);
                // The logger that is finished here comes from MeasurementContext.create for this
                // service, not from the AppLogger held in detail.
                AppLogger logger = MeasurementContext.create(service, null, null).logger;
                MeasurementContext.finish(logger);
                logger.verboseLogger.log("Completed wakeful intent.");
                // The intent goes to the service only after the completion has been logged.
                callback.handleIntent((Intent) data);
                return;
        }
    }
}
