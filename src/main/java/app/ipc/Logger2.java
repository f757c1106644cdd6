package app.ipc;

import android.util.Log;

import java.util.Locale;

/**
 * Logs a service connection's steps, each message led by the logger's tag; the message is a format
 * with its arguments.
 */
public final class Logger2 {
    private static final String LOG_TAG = "ServiceBridge";

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public final void debug(String format, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
            Log.d(LOG_TAG, tag + " : " + String.format(Locale.US, format, args));
        }
    }

    public final void error(Throwable error, String format, Object... args) {
        Log.e(LOG_TAG, tag + " : " + String.format(Locale.US, format, args), error);
    }
}
