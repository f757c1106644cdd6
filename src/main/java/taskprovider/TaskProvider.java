package taskprovider;

/**
 * Hands out a dependency on request; the heartbeat asks it for the user agent publisher.
 */
public interface TaskProvider {

    Object get();
}
