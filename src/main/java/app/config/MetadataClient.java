/*
 * Stores the failure count and backoff end time under two keys of one private preferences file,
 * locking on the preferences object so a read never mixes a count from one write with an end time
 * from another.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Keeps the realtime connection's backoff state in shared preferences, so it outlives the process.
 */
public class MetadataClient {

    private static final String FAILED_ATTEMPTS = "num_failed_realtime_streams";
    private static final String BACKOFF_END = "realtime_backoff_end_time_in_millis";

    private final SharedPreferences prefs;

    public MetadataClient(Context context) {
        this.prefs = context.getSharedPreferences("realtime_config_metadata", Context.MODE_PRIVATE);
    }

    public BackoffMetadata getBackoffMetadata() {
        synchronized (prefs) {
            // Missing keys give 0 attempts and an end time at epoch 0, already past, so a fresh
            // install starts without backoff.
            return new BackoffMetadata(prefs.getInt(FAILED_ATTEMPTS, 0), new Date(prefs.getLong(BACKOFF_END, 0L)));
        }
    }

    public void setBackoffMetadata(int failedAttempts, Date backoffEndTime) {
        synchronized (prefs) {
            // apply updates memory at once and writes to disk later.
            prefs.edit().putInt(FAILED_ATTEMPTS, failedAttempts).putLong(BACKOFF_END, backoffEndTime.getTime()).apply();
        }
    }
}
