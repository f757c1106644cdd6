package app.measurement;

/**
 * Watches one trigger registration run; stop() ends it before a new run starts.
 */
public final class TriggerObserver {
    public final EventLogger logger;
    public volatile boolean stopped;

    public TriggerObserver(EventLogger logger) {
        this.logger = logger;
    }

    public final void stop() {
        stopped = true;
    }
}
