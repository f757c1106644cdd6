package app.measurement;

/**
 * The engine's settings under the name some callers use, with the few settings only they read.
 * Each is off until an override turns it on.
 */
public class FeatureFlags extends Flags {
    /** The config cache is filled from the database instead of the in-memory config map. */
    public static final FeatureFlag CONFIG_CACHE_FROM_DATABASE = new FeatureFlag("config_cache_from_database", false);
    public static final FeatureFlag UPDATE_WITH_METADATA_TIME = new FeatureFlag("update_with_metadata_time", false);
    public static final FeatureFlag UWA_ONLY_WITHOUT_FIRST_OPEN = new FeatureFlag("uwa_only_without_first_open", false);
}
