/*
 * Caches one string preference. get reads the stored string on its first call only, and set writes
 * a new value with apply while also updating the cache.
 */
package app.holder;

import android.content.SharedPreferences;

import app.measurement.PrefsSession;

/**
 * A string setting in the engine's preferences, read once and cached like LongPref.
 */
public final class ValueHolder {
    public boolean loaded;
    public String value;
    public final PrefsSession prefsSession;
    public final String key;

    public ValueHolder(PrefsSession prefsSession, String key) {
        this.prefsSession = prefsSession;
        this.key = key;
    }

    public final String get() {
        if (!this.loaded) {
            // loaded is set even when the key is absent, so a missing value stays null without
            // reading the preferences again.
            this.loaded = true;
            this.value = this.prefsSession.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void set(String value) {
        SharedPreferences.Editor editor = this.prefsSession.getPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
        // The cache changes at once, so get returns the new value before apply has written it to
        // disk.
        this.value = value;
    }

    public final void setValue(String value) {
        set(value);
    }
}
