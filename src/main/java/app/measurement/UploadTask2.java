/*
 * Defers a consent update as a Runnable. The run method stores the ConsentSettings on the
 * EventLogger, then passes the logger, the settings, the timestamp and the immediate flag to
 * EventLogger.applyConsent.
 */
package app.measurement;

public final class UploadTask2 implements Runnable {
    public final ConsentSettings consentSettings;
    public final EventLogger eventLogger;
    public final boolean immediate;
    public final long timestamp;
    /**
     * The kind value is stored, but run takes the same steps whatever it is.
     */
    public final int kind;

    public UploadTask2(EventLogger eventLogger,
      ConsentSettings consentSettings,
      long timestamp,
      boolean immediate, int kind) {
        this.kind = kind;
        this.consentSettings = consentSettings;
        this.timestamp = timestamp;
        this.immediate = immediate;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void run() {
        // Both kinds run the same consent update.
        switch (kind) {
            case 0: {
                EventLogger logger = this.eventLogger;
                ConsentSettings settings = this.consentSettings;
                // setConsent runs before applyConsent, so the logger already holds the new
                // settings when they are applied.
                logger.setConsent(settings);
                EventLogger.applyConsent(logger, settings, this.timestamp, this.immediate);
        return;
            }
            default: {
            EventLogger logger = this.eventLogger;
            ConsentSettings settings = this.consentSettings;
            logger.setConsent(settings);
            EventLogger.applyConsent(logger, settings, this.timestamp, this.immediate);
        return;
            }
        }
    }
}
