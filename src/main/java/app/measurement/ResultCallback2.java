package app.measurement;

import java.io.IOException;
import java.util.Map;

public interface ResultCallback2 {
    /**
     * Receives an upload's status code, I/O error and response bytes.
     */
    void onResult(int code, IOException error, byte[] response);

    /** The same, with the app the request was for and the response headers. */
    default void onResult(String appId, int code, IOException error, byte[] response, Map headers) {
        onResult(code, error, response);
    }
}
