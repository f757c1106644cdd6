package ioutil;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /** Closes the stream; a null stream or a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
