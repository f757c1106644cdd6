/*
 * Stores the app id, status code, any IOException, response body and headers of one finished
 * request, and passes them to the callback when run. Whichever thread executes it delivers the
 * result.
 */
package app.measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Hands the outcome of one type 0 upload request to its callback on the worker thread.
 */
public final class HttpCallable implements Runnable {
    public final String appId;
    public final ResultCallback2 callback;
    public final int responseCode;
    public final IOException error;
    public final byte[] body;
    public final Map<String, List<String>> headerFields;

    public HttpCallable(String appId, ResultCallback2 callback, int responseCode, IOException error, byte[] body, Map<String, List<String>> headerFields) {
        this.appId = appId;
        this.callback = callback;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headerFields = headerFields;
    }

    @Override
    public final void run() {
        // Each field goes to the callback as stored, with no checks here, so a null callback
        // throws NullPointerException.
        callback.onResult(appId, responseCode, error, body, headerFields);
    }
}
