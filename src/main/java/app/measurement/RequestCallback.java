/*
 * Callback receiving a finished request's path, status, error, body and headers.
 */
package app.measurement;

import java.io.IOException;
import java.util.Map;

public interface RequestCallback {
    void onRequestComplete(String path, int statusCode, IOException error, byte[] body, Map headers);
}
