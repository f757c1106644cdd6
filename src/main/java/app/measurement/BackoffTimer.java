/*
 * Computes when the next retry may fire: baseDelay doubled once for each attempt beyond the first,
 * capped at maxDelay, then added to the current wall-clock time. The constructor starts at one
 * attempt, so the first fire time is now plus baseDelay.
 */
package app.measurement;

import com.google.android.gms.common.util.DefaultClock;

public final class BackoffTimer {
    public final BatchUploader owner;
    public int attempts;
    public long nextFireTime;

    public BackoffTimer(BatchUploader owner) {
        this.owner = owner;
        attempts = 1;
        nextFireTime = computeNextFireTime();
    }

    public final long computeNextFireTime() {
        BatchUploader measurement = this.owner;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(measurement);
        long longValue = (Long) ConfigFlags.baseDelay.get(null);
        long longValue2 = (Long) ConfigFlags.maxDelay.get(null);
        // Doubles the delay for each attempt, capped at maxDelay
        for (int i = 1; i < attempts; ++i) {
            // Example: base 1000, max 5000, attempts 4 gives 2000, then 4000, then 8000, which
            // breaks the loop; min then yields 5000.
            if ((longValue += longValue) >= longValue2) {
                break;
            }
        }
        ((DefaultClock)measurement.getAppServices()).getClass();
        return System.currentTimeMillis() + Math.min(longValue, longValue2);
    }
}
