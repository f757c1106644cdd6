package app.measurement;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The engine's user-facing component: consent, user properties and the collection switch.
 */
public class User extends BaseLogger {
    /** Consent read from the IAB TCF strings yields to every other source. */
    public static final int TCF_SOURCE = 90;

    public ConsentListener tcfPrefListener;
    public DelayedTask tcfTask;
    public DelayedTask triggerTask;
    public PostMedia eventInterceptor;
    public final UploadSettings uploadSettings;
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    public final List<StatusRecord> triggers = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public boolean collectionStarted;

    public User(MeasurementContext context) {
        super(context);
        uploadSettings = new UploadSettings(context);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    public final void checkOnWorkerThread() {
        context.scheduler.checkOnWorkerThread();
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Stores the consent with its source. With checkSource, a setting whose source may not
     * override the stored one is ignored; without it the setting replaces the stored one.
     */
    public final void setConsent(ConsentSettings consent, boolean checkSource) {
        checkOnWorkerThread();
        PrefsSession prefs = context.prefs;
        MeasurementContext.ensureInitialized(prefs);
        int storedSource = prefs.getPreferences().getInt("consent_source", 100);
        AppLogger log = context.logger;
        MeasurementContext.ensureInitialized(log);
        if (checkSource && !ConsentSettings.canOverride(consent.source, storedSource)) {
            log.infoLogger.log("Lower precedence consent source ignored, proposed source", Integer.valueOf(consent.source));
            return;
        }
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putString("consent_settings", consent.getConsentString());
        editor.putInt("consent_source", consent.source);
        editor.apply();
        log.verboseLogger.log("Setting consent, source", Integer.valueOf(consent.source));
        applyConsent(consent);
    }

    /** Makes the consent take effect: without analytics storage the app instance id is dropped. */
    public final void applyConsent(ConsentSettings consent) {
        checkOnWorkerThread();
        if (!consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            appInstanceId.set(null);
            PrefsSession prefs = context.prefs;
            MeasurementContext.ensureInitialized(prefs);
            prefs.appInstanceIdPref.set(null);
        }
    }

    /** Stores the DMA consent when its source may override the stored one. */
    public final void setDmaConsent(DmaConsentSettings consent, boolean checkSource) {
        checkOnWorkerThread();
        PrefsSession prefs = context.prefs;
        MeasurementContext.ensureInitialized(prefs);
        DmaConsentSettings stored = DmaConsentSettings.parse(prefs.getPreferences().getString("dma_consent_settings", null));
        AppLogger log = context.logger;
        MeasurementContext.ensureInitialized(log);
        if (checkSource && !ConsentSettings.canOverride(consent.source, stored.source)) {
            log.infoLogger.log("Lower precedence consent source ignored, proposed source", Integer.valueOf(consent.source));
            return;
        }
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putString("dma_consent_settings", consent.serialized);
        editor.apply();
        log.verboseLogger.log("Setting DMA consent", consent);
    }

    /**
     * Sets a user property; a null value removes it. allow_personalized_ads is also kept in the
     * preferences, where the init code looks for it.
     */
    public final void setUserProperty(String origin, String name, Object value, boolean fromApp, long timestamp) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        if ("allow_personalized_ads".equals(name)) {
            PrefsSession prefs = context.prefs;
            MeasurementContext.ensureInitialized(prefs);
            prefs.personalizedAdsPref.set(value == null ? null : String.valueOf(value));
        }
        AppLogger log = context.logger;
        MeasurementContext.ensureInitialized(log);
        log.verboseLogger.log("Setting user property", name, value, origin);
    }

    /** Reads the IAB TCF purpose consents from the default preferences into consent settings. */
    public final void updateTcfConsent() {
        checkOnWorkerThread();
        PrefsSession prefs = context.prefs;
        MeasurementContext.ensureInitialized(prefs);
        SharedPreferences tcf = prefs.getDefaultPreferences();
        if (tcf.getInt("IABTCF_gdprApplies", -1) != 1) {
            return;
        }
        String purposes = tcf.getString("IABTCF_PurposeConsents", "");
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_STORAGE, status(hasPurpose(purposes, 1)));
        map.put(ConsentType.AD_PERSONALIZATION, status(hasPurpose(purposes, 3) && hasPurpose(purposes, 4)));
        map.put(ConsentType.AD_USER_DATA, status(hasPurpose(purposes, 1) && hasPurpose(purposes, 7)));
        setConsent(new ConsentSettings(map, TCF_SOURCE), true);
    }

    private static boolean hasPurpose(String purposes, int purpose) {
        return purposes != null && purposes.length() >= purpose && purposes.charAt(purpose - 1) == '1';
    }

    private static ConsentStatus status(boolean granted) {
        return granted ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    /** Starts collecting: the stored app instance id becomes the current one. */
    public final void startCollection() {
        checkOnWorkerThread();
        PrefsSession prefs = context.prefs;
        MeasurementContext.ensureInitialized(prefs);
        if (appInstanceId.get() == null && prefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            appInstanceId.set(prefs.appInstanceIdPref.get());
        }
        collectionStarted = true;
        AppLogger log = context.logger;
        MeasurementContext.ensureInitialized(log);
        log.debugLogger.log("Collection started");
        // The service learns of the app's launch (its first open, on the first) from its info.
        ServiceClient client = context.getServiceClient();
        client.runOnService(new Ticket(client, 1));
    }

    /** Switches measurement; with persist the choice is stored (null removes it). */
    public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
        checkOnWorkerThread();
        if (persist) {
            PrefsSession prefs = context.prefs;
            MeasurementContext.ensureInitialized(prefs);
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            if (enabled == null) {
                editor.remove("measurement_enabled");
            } else {
                editor.putBoolean("measurement_enabled", enabled);
            }
            editor.apply();
        }
        context.enabledFlag = enabled;
        if (context.isMeasurementEnabled()) {
            startCollection();
        } else {
            collectionStarted = false;
        }
    }

    /** The trigger records waiting to be stored. */
    public final List<StatusRecord> pendingTriggers() {
        return triggers;
    }

    /** Stores each pending trigger's timestamp under its id, so a later copy is skipped. */
    public final void processTriggers() {
        checkOnWorkerThread();
        PrefsSession prefs = context.prefs;
        MeasurementContext.ensureInitialized(prefs);
        android.util.SparseArray<Long> timestamps = prefs.getTriggerTimestamps();
        for (StatusRecord record : triggers) {
            timestamps.put(record.id, record.timestamp);
        }
        triggers.clear();
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < timestamps.size(); i++) {
            if (stored.length() > 0) {
                stored.append(',');
            }
            stored.append(timestamps.keyAt(i)).append(':').append(timestamps.valueAt(i));
        }
        prefs.triggerTimestampsPref.set(stored.toString());
    }
}
