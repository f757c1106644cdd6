package app.measurement;

import java.io.IOException;

public interface ResultCallback2 {
    /**
     * Receives an upload's status code, I/O error and response bytes.
     */
    void onResult(int code, IOException error, byte[] response);
}
