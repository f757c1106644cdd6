package app.installer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When a heartbeat was last sent, kept in preferences under the app's persistence key. One is
 * due a day after the last.
 */
public final class HeartbeatRecord {
    private static final long DAY_MILLIS = 86400000L;
    private final SharedPreferences prefs;
    private long checkedAt;

    public HeartbeatRecord(Context context, String key) {
        this.prefs = context.getSharedPreferences("heartbeat." + key, Context.MODE_PRIVATE);
    }

    /** True when no heartbeat was sent in the day before now; now is kept for markSent. */
    public synchronized boolean isDue(long now) {
        checkedAt = now;
        long last = prefs.getLong("last_sent", -1L);
        return last < 0 || now - last >= DAY_MILLIS;
    }

    /** Stores the time last given to isDue as the time of the last heartbeat. */
    public synchronized void markSent() {
        prefs.edit().putLong("last_sent", checkedAt).apply();
    }

    /** Stores the user agent of the latest heartbeat. */
    public synchronized void storeUserAgent(String userAgent) {
        prefs.edit().putString("user_agent", userAgent).apply();
    }
}
