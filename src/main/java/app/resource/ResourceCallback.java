package app.resource;

import java.io.Serializable;

/**
 * Told of an event by its code, with an optional payload.
 */
public interface ResourceCallback {

    void onEvent(int id, Serializable payload);
}
