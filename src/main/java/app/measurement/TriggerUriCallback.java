package app.measurement;

import java.util.List;

/**
 * Receives the trigger list the measurement service delivers.
 */
public interface TriggerUriCallback {
    void deliver(List result);
}
