/*
 * Keeps the engine's persistent state in one SharedPreferences file: typed holders (LongPref,
 * BooleanPref, ValueHolder, BundlePref) are each bound to one key, and consent and trigger
 * timestamps are read from the file directly. Every read goes through getPreferences(), which
 * checks initialization before handing out the file, so no setting may be touched before the start
 * task has opened it. The app's default preferences are a separate file, opened lazily on first
 * request.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.health.HealthMonitor;
import app.holder.ValueHolder;

/**
 * The engine's stored settings ("com.google.android.gms.measurement.prefs"). The start task
 * opens the file and sets the health monitor; each setting below reads it on first use.
 */
public class PrefsSession extends BaseSessionHelper {
    public SharedPreferences sharedPreferences;
    public SharedPreferences defaultPreferences;
    public boolean hasBeenOpened;
    public boolean collectionDisabled;
    public HealthMonitor healthMonitor;
    public final LongPref firstOpenTime = new LongPref(this, "first_open_time", 0L);
    public final LongPref storedTimestamp = new LongPref(this, "first_init_time", 0L);
    public final LongPref lastEventTime = new LongPref(this, "last_event_time", 0L);
    public final LongPref sessionIdPref = new LongPref(this, "session_id", 0L);
    /**
     * Same object as sessionIdPref, so both names read and write the single "session_id" key.
     */
    public final LongPref sessionNumber = sessionIdPref;
    /**
     * Defaults to true, so with nothing stored a new session is started.
     */
    public final BooleanPref foregroundFlag = new BooleanPref(this, "start_new_session", true);
    public final BooleanPref backgrounded = new BooleanPref(this, "app_backgrounded", false);
    /**
     * Same object as backgrounded: both use the "app_backgrounded" key, which defaults to false.
     */
    public final BooleanPref enabledFlag = backgrounded;
    public final BooleanPref setupCompletePref = new BooleanPref(this, "setup_complete", false);
    public final ValueHolder referrer = new ValueHolder(this, "first_open_referrer");
    public final ValueHolder appInstanceIdPref = new ValueHolder(this, "app_instance_id");
    public final ValueHolder rolloutsPref = new ValueHolder(this, "feature_rollouts");
    public final ValueHolder personalizedAdsPref = new ValueHolder(this, "allow_personalized_ads");
    public final ValueHolder uploadSettingsPref = new ValueHolder(this, "upload_settings");
    public final ValueHolder triggerTimestampsPref = new ValueHolder(this, "trigger_timestamps");
    public final BundlePref sessionState = new BundlePref("session_state");
    /** A session ends after 30 minutes without events. */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    public PrefsSession(MeasurementContext context) {
        super(context);
    }

    /** Opened by the engine's start task, not at register(). */
    @Override
    public final boolean isDeferred() {
        return true;
    }

    public final SharedPreferences getPreferences() {
        // Goes through requireInitialized first, so the field is only handed out once the
        // component counts as initialized.
        requireInitialized();
        return sharedPreferences;
    }

    public final void load() {
        requireInitialized();
    }

    /** The app's default preferences, where consent tools store their strings. */
    public final SharedPreferences getDefaultPreferences() {
        if (defaultPreferences == null) {
            // Opened on the first call and cached, so later calls return the same instance.
            defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context.context);
        }
        return defaultPreferences;
    }

    public final ConsentSettings getConsentSettings() {
        SharedPreferences preferences = getPreferences();
        // With nothing stored, the source defaults to 100 and the settings string to null, and
        // both go to ConsentSettings.parse as they are.
        return ConsentSettings.parse(preferences.getInt("consent_source", 100), preferences.getString("consent_settings", null));
    }

    public final void setDeferredAnalyticsCollection(boolean deferred) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("deferred_analytics_collection", deferred);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after already sees the new value.
        editor.apply();
    }

    /** True when the last event is older than the session timeout. */
    public final boolean isSessionExpired(long now) {
        // The comparison is strictly greater: with the last event at 1000 ms, now = 1801000 gives
        // exactly 1800000 and is not expired, while now = 1801001 is.
        return now - lastEventTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    /** Stored trigger ids with their last timestamps, kept as "id:timestamp" pairs split by commas. */
    public final SparseArray<Long> getTriggerTimestamps() {
        SparseArray<Long> timestamps = new SparseArray<>();
        String stored = triggerTimestampsPref.get();
        if (stored != null && !stored.isEmpty()) {
            // For "3:100,7:250" the array holds 3→100 and 7→250. Pieces without exactly one colon
            // are skipped, a repeated id keeps its last timestamp, and a non-numeric part throws
            // NumberFormatException out of the method.
            for (String pair : stored.split(",")) {
                String[] parts = pair.split(":");
                if (parts.length == 2) {
                    timestamps.put(Integer.parseInt(parts[0]), Long.parseLong(parts[1]));
                }
            }
        }
        return timestamps;
    }

    /** A bundle of string values kept as one JSON string. */
    public final class BundlePref {
        public final String key;

        public BundlePref(String key) {
            this.key = key;
        }

        public final Bundle snapshot() {
            Bundle bundle = new Bundle();
            String stored = getPreferences().getString(key, null);
            // When no string is stored, the result is an empty bundle.
            if (stored == null) {
                return bundle;
            }
            try {
                JSONObject json = new JSONObject(stored);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String name = keys.next();
                    bundle.putString(name, json.getString(name));
                }
            } catch (JSONException e) {
                // Malformed JSON also gives an empty bundle, discarding any keys already copied.
                return new Bundle();
            }
            return bundle;
        }

        public final void set(Bundle bundle) {
            JSONObject json = new JSONObject();
            try {
                for (String name : bundle.keySet()) {
                    // Each value is stored as its String.valueOf form, so a long 5 comes back from
                    // snapshot() as the string "5" and a null value as "null".
                    json.put(name, String.valueOf(bundle.get(name)));
                }
            } catch (JSONException e) {
                // On a JSON error nothing is written and the stored value stays as it was.
                return;
            }
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putString(key, json.toString());
            editor.apply();
        }
    }
}
