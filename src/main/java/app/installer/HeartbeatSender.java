package app.installer;

/**
 * Records a heartbeat in the background.
 */
public interface HeartbeatSender {

    void sendHeartbeat();
}
