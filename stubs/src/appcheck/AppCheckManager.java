// Stand-in for App Check (not served by Maven Central; no token service is rebuilt): holds the
// stored preferences and the token restored from them.
package appcheck;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Lazy;

import tokens.AppCheckToken;

public final class AppCheckManager {
    public final StorageHelper storageHelper;
    public volatile AppCheckToken cachedToken;

    public AppCheckManager(Context context, String persistenceKey) {
        this.storageHelper = new StorageHelper(context, persistenceKey);
    }

    /** The preferences the token is stored in, opened on first use. */
    public static final class StorageHelper {
        public final Lazy<SharedPreferences> preferences;

        public StorageHelper(Context context, String persistenceKey) {
            this.preferences = new Lazy<>(() -> context.getSharedPreferences(
                    "com.google.firebase.appcheck.store." + persistenceKey, Context.MODE_PRIVATE));
        }
    }
}
