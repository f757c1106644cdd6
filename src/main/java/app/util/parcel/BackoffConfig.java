package app.util.parcel;

/** The retry limit of a settings record (LocationRecord.bearing). */
public final class BackoffConfig {
    public final int maxRetries;

    public BackoffConfig(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
