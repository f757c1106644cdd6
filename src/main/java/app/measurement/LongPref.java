/*
 * Caches one long held in SharedPreferences under a fixed key. It is read lazily on the first get,
 * with the default used when the key is absent, and written through on set. getValue and setValue
 * are plain aliases for get and set.
 */
package app.measurement;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

public final class LongPref {
    public boolean loaded;
    public long value;
    public final PrefsSession prefsSession;
    public final String key;
    public final long defaultValue;

    public LongPref(PrefsSession prefsSession, String key, long defaultValue) {
        this.prefsSession = prefsSession;
        // A null or empty key fails here rather than on the first read or write.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            // The default is returned only when the key has never been stored. A stored value,
            // even 0, wins.
            this.value = this.prefsSession.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(long value) {
        SharedPreferences.Editor editor = this.prefsSession.getPreferences().edit();
        editor.putLong(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // failures are not reported to the caller.
        editor.apply();
        this.value = value;
    }

    /** get and set under the names the uploader uses. */
    public final long getValue() {
        return get();
    }

    public final void setValue(long value) {
        set(value);
    }
}
