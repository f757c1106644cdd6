package configcache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The activated remote config values, read from the remote config that holds them.
 */
public final class ConfigCache {
    public final FirebaseRemoteConfig config;

    public ConfigCache(FirebaseRemoteConfig config) {
        this.config = config;
    }

    /** A task that succeeds with the activated values, key to value. */
    public final Task load() {
        return Tasks.forResult(config.getAll());
    }
}
