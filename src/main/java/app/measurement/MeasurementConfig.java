package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The engine's settings as read for the app: each flag's value, and the settings the app
 * gives in its manifest meta-data.
 */
public class MeasurementConfig extends Flags {
    public MeasurementContext measurementContext;
    public final MeasurementContext context;
    public final MeasurementContext runtime;
    public String appId;
    public String configLabel;
    public String debugApp;
    private Bundle metadata;
    /** The served per-app settings; the uploader sets it when it starts. */
    public ConfigStore settings;

    public MeasurementConfig(MeasurementContext context) {
        this.measurementContext = context;
        this.context = context;
        this.runtime = context;
    }

    public final boolean isEnabled(String appId, ConfigFlag flag) {
        return getBoolean(appId, flag);
    }

    public final boolean isFlagEnabled(String appId, ConfigFlag flag) {
        return getBoolean(appId, flag);
    }

    /** The app's manifest meta-data, read once; null when it can't be read. */
    public final Bundle getMetadata() {
        if (metadata == null) {
            try {
                PackageManager pm = context.context.getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(context.context.getPackageName(), PackageManager.GET_META_DATA);
                metadata = info.metaData;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                context.getLogger().errorLogger.log("Failed to load metadata: Package name not found", e);
            }
        }
        return metadata;
    }

    public final void ensureLoaded() {
        getMetadata();
    }

    /** Reads the meta-data again on the next use. */
    public final void refresh() {
        metadata = null;
    }

    /** The manifest's boolean setting, or null when it is not given. */
    public final Boolean getBooleanSetting(String key) {
        Bundle bundle = getMetadata();
        if (bundle == null || !bundle.containsKey(key)) {
            return null;
        }
        return bundle.getBoolean(key);
    }

    public final Boolean getBooleanFlag(String key) {
        return getBooleanSetting(key);
    }

    /** The manifest's consent default; when it is not given, the default allows only if allowedByDefault. */
    public final ConsentStatus getConsentDefault(String key, boolean allowedByDefault) {
        Boolean value = getBooleanSetting(key);
        if (value == null) {
            return allowedByDefault ? ConsentStatus.GRANTED : ConsentStatus.UNINITIALIZED;
        }
        return value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    public final ConsentStatus getConsentSetting(String key, boolean allowedByDefault) {
        return getConsentDefault(key, allowedByDefault);
    }

    public final boolean isDeferredCollectionSet() {
        return Boolean.TRUE.equals(getBooleanSetting("deferred_analytics_collection"));
    }

    /** Sessions are counted unless the session setting is off. */
    public final boolean isAllowed() {
        return isEnabled(null, Flags.SESSION_PARAMS);
    }

    public final boolean isTimerDisabled() {
        return Boolean.TRUE.equals(getBooleanSetting("session_timer_disabled"));
    }

    /** The engine runs in the app's own process, never as a service for other apps. */
    public final boolean isServiceSide() {
        return false;
    }

    /** The app's version code. */
    public final long getVersion() {
        try {
            return context.context.getPackageManager().getPackageInfo(context.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** A system property of the device, or "" when it is not set. */
    public final String getSystemProperty(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, "");
            return (String) value;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return "";
        }
    }

    public final int getLimit(String appId, Flag flag) {
        return getInt(appId, flag);
    }

    /** Reads the app version; the upload states the engine's own version. */
    public final long checkVersion() {
        return getVersion();
    }

    /** Event sampling runs for an app whose served settings turn it on. */
    public final boolean isSamplingEnabled(String appId) {
        return "1".equals(settings.getSetting(appId, "measurement.event_sampling_enabled"));
    }
}
