/*
 * Caches one boolean held in SharedPreferences under a fixed key. The first get reads it, using
 * the default when absent, and later calls return the cached field. set writes through with apply
 * and updates the same field.
 */
package app.measurement;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPref {
    public boolean loaded;
    public boolean value;
    public final PrefsSession prefsSession;
    public final String key;
    public final boolean defaultValue;

    public BooleanPref(PrefsSession prefsSession, String key, boolean defaultValue) {
        this.prefsSession = prefsSession;
        // A null or empty key is rejected at construction, so every later read and write uses a
        // real key.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void set(boolean value) {
        SharedPreferences.Editor editor = this.prefsSession.getPreferences().edit();
        editor.putBoolean(this.key, value);
        editor.apply();
        this.value = value;
    }

    public final boolean get() {
        // Preferences are read at most once per instance. After that, the field is the source of
        // truth unless set replaces it.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.prefsSession.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final boolean isEnabled() {
        return get();
    }
}
