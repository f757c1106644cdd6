package app.installer;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Callable;

/**
 * The background work of a heartbeat: stores the current user agent in the record. kind is 1 for
 * the send step.
 */
public final class HeartbeatCallable implements Callable<Void> {
    private final HeartbeatController controller;
    public final int kind;

    public HeartbeatCallable(HeartbeatController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Void call() {
        UserAgentPublisher publisher = (UserAgentPublisher) controller.publisher.get();
        HeartbeatRecord record = (HeartbeatRecord) controller.storage.get();
        record.storeUserAgent(publisher.getUserAgent());
        return null;
    }
}
