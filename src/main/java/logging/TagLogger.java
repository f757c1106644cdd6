/*
 * Wraps android.util.Log with a fixed tag and an optional bracketed prefix built from the
 * constructor's components, formatting messages with Locale.US only when arguments are given. The
 * lowest loggable level is fixed at construction, and only debug and verbose check it; warn and
 * error always log.
 */
package logging;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

/**
 * Simplified wrapper for the traditional TAG-based android.util.Log
 */
public final class TagLogger {

    public final String  prefix;
    public final String  tag;
    public final int     logLevel;

    public TagLogger(String tag, String... components) {
        prefix = components.length == 0 ? "" : createPrefix(components);
        this.tag = tag;

        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);

        // Determine and lock log level based on device settings.
        int l = 2;
        // Scans levels 2 through 7 for the first loggable one; if none is, the loop ends at 8 and
        // debug and verbose stay silent.
        while (l <= 7 && !Log.isLoggable(this.tag, l)) {
            l++;
        }

        logLevel = l;
    }

    private String createPrefix(String[] components) {
        StringBuilder  prefixBuilder = new StringBuilder();

        prefixBuilder.append('[');

        for (int i = 0; i < components.length; i++) {
            String component = components[i];

            // The length check skips the comma before the first component; an empty first
            // component leaves the length at 1, so components "" and "b" give "[b] ", while "a"
            // and "b" give "[a,b] ".
            if (prefixBuilder.length() > 1) {
                prefixBuilder.append(",");
            }

            prefixBuilder.append(component);
        }

        prefixBuilder.append("] ");

        return prefixBuilder.toString();
    }

    public final void debug(String message, Object... args) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, formatMessage(message, args));
        }
    }

    public final void errorWithException(String message, Exception ex, Object... args) {
        Log.e(tag, formatMessage(message, args), ex);
    }

    public final void error(String message, Object... args) {
        Log.e(tag, formatMessage(message, args));
    }

    public final String formatMessage(String message, Object... args) {
        // Without args the message is used as is, so a literal percent sign in it is not read as a
        // format specifier.
        return prefix.concat(args.length > 0 ? String.format(Locale.US, message, args) : message);
    }

    public final void warn(String message, Object... args) {
        Log.w(tag, formatMessage(message, args));
    }

    public final void verbose(String message, Object... args) {
        if (logLevel <= Log.VERBOSE) {
            Log.v(tag, formatMessage(message, args));
        }
    }
}
