package app.power;

import android.content.Context;
import android.os.PowerManager;

/**
 * A counted hold on a partial wake lock: the platform lock is held while the count is above 0.
 */
public class WakeLockHolder {

    public final Object lock = new Object();
    public final String tag;
    public int acquireCount;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public void acquire() {
        synchronized (lock) {
            if (acquireCount++ == 0) {
                wakeLock.acquire();
            }
        }
    }

    public boolean isHeld() {
        synchronized (lock) {
            return acquireCount > 0;
        }
    }

    /** Drops the holds taken for tracked work; this holder tracks none beyond its count. */
    public void releaseReferences() {
    }

    public void release() {
        synchronized (lock) {
            if (acquireCount > 0 && --acquireCount == 0) {
                wakeLock.release();
            }
        }
    }
}
