package app.measurement;

/**
 * The upload destination under the name that the batch callbacks use; the values are the
 * UploadDestination constants.
 */
public interface UploadType {
    UploadDestination GOOGLE_ANALYTICS = UploadDestination.GOOGLE_ANALYTICS;
    UploadDestination GOOGLE_SIGNAL = UploadDestination.GOOGLE_SIGNAL;
    UploadDestination GOOGLE_SIGNAL_PENDING = UploadDestination.GOOGLE_SIGNAL_PENDING;
    UploadDestination SGTM = UploadDestination.SGTM;
    UploadDestination SGTM_CLIENT = UploadDestination.SGTM_CLIENT;
}
