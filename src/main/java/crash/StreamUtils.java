/*
 * Two stream helpers for crash reporting. One reads an input stream to its end as UTF-8 text; the
 * other closes a stream and logs any close failure instead of throwing it.
 */
package crash;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** Reads a stream whole and closes streams without throwing. */
public final class StreamUtils {
    private StreamUtils() {}

    public static String readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        // Reads 8 KB chunks until read returns -1; the stream stays open for the caller to close.
        while ((n = stream.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
