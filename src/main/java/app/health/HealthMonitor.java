package app.health;

import android.content.SharedPreferences;

import app.measurement.PrefsSession;

/**
 * Keeps one sample of the engine's stored log lines per interval in its preferences: the start
 * of the current interval, how many lines were seen and the line kept.
 */
public final class HealthMonitor {
    public PrefsSession owner;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long intervalMillis;

    /** Starts a new interval now: the count and the kept line are cleared. */
    public final void initialize() {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.remove(countKey);
        editor.remove(valueKey);
        editor.putLong(startKey, now);
        editor.apply();
    }
}
