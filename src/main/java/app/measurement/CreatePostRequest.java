package app.measurement;

import android.os.Bundle;

/**
 * Told of each event the engine logs: its origin, name, parameters and time.
 */
public interface CreatePostRequest {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
