package app.measurement;

/**
 * The upload settings kept in the preferences: the time, in wall-clock millis, until which they
 * hold.
 */
public final class UploadSettings {
    public final MeasurementContext runtime;

    public UploadSettings(MeasurementContext runtime) {
        this.runtime = runtime;
    }

    private String stored() {
        PrefsSession prefs = runtime.prefs;
        MeasurementContext.ensureInitialized(prefs);
        return prefs.uploadSettingsPref.get();
    }

    /** True when settings are stored. */
    public final boolean isEnabled() {
        return stored() != null;
    }

    /** True when the stored settings no longer hold: unreadable or past their time. */
    public final boolean isConfigured() {
        String stored = stored();
        if (stored == null) {
            return false;
        }
        try {
            return Long.parseLong(stored) <= runtime.clock.currentTimeMillis();
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
