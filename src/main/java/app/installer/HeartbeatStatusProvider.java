package app.installer;

/**
 * Says whether a heartbeat is due: 1 when not, 3 when it is (and marks it sent).
 */
public interface HeartbeatStatusProvider {

    int heartbeatStatus();
}
