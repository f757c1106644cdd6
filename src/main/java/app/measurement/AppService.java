package app.measurement;

/**
 * The measurement service's own side: the calls that reach it are handed to the batch uploader.
 */
public final class AppService {
    public final BatchUploader uploader;

    public AppService(BatchUploader uploader) {
        this.uploader = uploader;
    }

    /** Logs the event for the app through the uploader (which checks it runs on its worker). */
    public final void dispatchEvent(EventParcel event, AppInfoParcel appInfo) {
        this.uploader.processEvent(event, appInfo);
    }
}
