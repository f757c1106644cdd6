/*
 * Singleton that clears saved process-death data from a fixed SharedPreferences file and resets
 * the shared BrowserSessionStore timestamp. Constructing it also ensures
 * ResponseDispatcher.sInstance exists, creating one marked not busy if none has been set.
 */
package app.attestation;

import androidx.fragment.app.FragmentActivity;

import app.callbacks.ResponseDispatcher;

public final class ProcessDeathHelper {
    public static final ProcessDeathHelper INSTANCE = new ProcessDeathHelper();
    public final BrowserSessionStore processDeathState;

    public ProcessDeathHelper() {
        BrowserSessionStore processDeathState = BrowserSessionStore.INSTANCE;
        if (ResponseDispatcher.sInstance == null) {
            ResponseDispatcher responseDispatcher = new ResponseDispatcher(5);
            responseDispatcher.busy = false;
            ResponseDispatcher.sInstance = responseDispatcher;
        }
        this.processDeathState = processDeathState;
    }

    public final void clearSessionData(FragmentActivity fragment) {
        BrowserSessionStore processDeathState = this.processDeathState;
        // Calling getClass() throws NullPointerException if the field is null, before any
        // preferences are touched.
        processDeathState.getClass();
        BrowserSessionStore.clearPrefs(fragment.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
        // The reset applies to the shared BrowserSessionStore.INSTANCE, so every holder of that
        // instance sees the cleared timestamp.
        processDeathState.lastTimestamp = 0L;
    }
}
