// Stand-in for Firebase Remote Config (not served by Maven Central): there is no config server, so
// "fetch" reads the app's local defaults file, assets/remote_config_defaults.json (one JSON object
// of key to string value), and "activate" makes the fetched values the ones getString answers.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    public static final String DEFAULTS_FILE = "remote_config_defaults.json";

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();
    private Map<String, String> fetched;
    private Map<String, String> active = Collections.emptyMap();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /** The rollouts subscribers, told the activated values when they load. */
    public final app.dispatch.ActivityStateListener subscriptionsHandler =
            new app.dispatch.ActivityStateListener(new HashSet(), new configcache.ConfigCache(this), executor);

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                this.settings = settings;
            }
            return null;
        });
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads the defaults file into the fetched values; they show once activated. */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            Map<String, String> values = readDefaults();
            synchronized (this) {
                fetched = values;
            }
            return null;
        });
    }

    /** True when fetched values were made active and differ from the ones before. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            Set<String> changed = new HashSet<>();
            List<ConfigUpdateListener> notify;
            synchronized (this) {
                if (fetched == null) {
                    return false;
                }
                for (String key : fetched.keySet()) {
                    if (!fetched.get(key).equals(active.get(key))) {
                        changed.add(key);
                    }
                }
                for (String key : active.keySet()) {
                    if (!fetched.containsKey(key)) {
                        changed.add(key);
                    }
                }
                active = fetched;
                fetched = null;
                notify = new ArrayList<>(listeners);
            }
            if (!changed.isEmpty()) {
                ConfigUpdate update = new ConfigUpdate(changed);
                for (ConfigUpdateListener listener : notify) {
                    listener.onUpdate(update);
                }
            }
            return !changed.isEmpty();
        });
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, unused -> activate());
    }

    /** The active value, or "" when the key has none. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** A copy of every active value, key to value. */
    public synchronized Map<String, String> getAll() {
        return new HashMap<>(active);
    }

    public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> {
            synchronized (FirebaseRemoteConfig.this) {
                listeners.remove(listener);
            }
        };
    }

    private static Map<String, String> readDefaults() throws Exception {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new FirebaseRemoteConfigException("No application to read " + DEFAULTS_FILE + " from");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = app.getAssets().open(DEFAULTS_FILE)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
        }
        return values;
    }
}
