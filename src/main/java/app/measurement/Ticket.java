package app.measurement;

/**
 * A call on the measurement service that waits in the client's queue until the service is bound.
 * Kind 1 hands the service the app's current info, with the consent it now holds, after a consent
 * change; kind 2 tells the service, with the app info given, that the app went to the background.
 * Without app info, the client builds it when the call runs.
 */
public final class Ticket implements Runnable {
    public final ClientContext client;
    public final AppInfoParcel appInfo;
    public final int kind;

    public Ticket(ClientContext client, AppInfoParcel appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    public Ticket(ClientContext client, int kind) {
        this(client, null, kind);
    }

    @Override
    public final void run() {
        MeasurementService service = client.service;
        AppLogger logger = client.context.logger;
        MeasurementContext.ensureInitialized(logger);
        if (service == null) {
            logger.errorLogger.log("Failed to send app info to the service: not connected");
            return;
        }
        AppInfoParcel info = appInfo != null ? appInfo : client.buildAppInfo(false);
        try {
            if (kind == 1) {
                service.initialize(info);
            } else {
                service.endSession(info);
            }
            client.afterServiceCall();
        } catch (RuntimeException e) {
            logger.errorLogger.log("Failed to send app info to the service", e);
        }
    }
}
