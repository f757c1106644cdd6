package app.config;

import java.util.Date;

/**
 * How many realtime connection attempts have failed in a row, and until when no new attempt is
 * made.
 */
public class BackoffMetadata {

    public final int failedAttempts;
    public final Date backoffEndTime;

    public BackoffMetadata(int failedAttempts, Date backoffEndTime) {
        this.failedAttempts = failedAttempts;
        this.backoffEndTime = backoffEndTime;
    }
}
