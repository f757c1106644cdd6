/*
 * Guards main-thread-only code by throwing when called elsewhere.
 */
package app.threads;

import android.os.Looper;

/** Thread assertions. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertMainThread() {
        // A looper-less thread gets null here and fails too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
