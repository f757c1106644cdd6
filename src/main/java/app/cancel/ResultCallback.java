package app.cancel;

import android.os.CancellationSignal;

/**
 * Holds the platform cancellation signal of one operation. The signal is made when the operation
 * starts; isCanceled records a cancel that was asked for before, so the new signal starts canceled.
 */
public final class ResultCallback {
    public CancellationSignal cancellationSignal;
    public boolean isCanceled;
}
