/*
 * Process-wide singleton that names and empties SharedPreferences files for saved browser sign-in
 * sessions. It also holds a timestamp that other classes reset.
 */
package app.attestation;

import android.content.Context;
import android.content.SharedPreferences;

public final class BrowserSessionStore {
    public static final BrowserSessionStore INSTANCE;

    /** When the saved sign-in session was last stored; 0 after the session is cleared. */
    public long lastTimestamp;

    static {
        BrowserSessionStore browserSessionStore = new BrowserSessionStore();
        INSTANCE = browserSessionStore;
    }

    public static SharedPreferences getSessionPrefs(Context context, String Str) {
        // Each Str suffix maps to its own preferences file, opened in private mode (0). The same
        // suffix always reopens the same file.
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + Str, 0);
    }

    public static void clearPrefs(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Every key is queued for removal on one editor and applied together, which empties the
        // file without deleting it.
        for (String str : sharedPreferences.getAll().keySet()) {
            edit.remove(str);
        }
        edit.apply();
    }
}
