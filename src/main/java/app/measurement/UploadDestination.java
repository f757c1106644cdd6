package app.measurement;

/**
 * Where a batch of measurement bundles is sent. ConfigSnapshot.origin and UploadEndpoint.destination
 * hold one of these.
 */
public enum UploadDestination implements UploadType {
    GOOGLE_ANALYTICS,
    GOOGLE_SIGNAL,
    GOOGLE_SIGNAL_PENDING,
    SGTM,
    SGTM_CLIENT
}
