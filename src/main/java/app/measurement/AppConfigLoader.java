/*
 * Loads per-app configuration into a bounded cache on a miss. create() asks ConfigStore to apply
 * the app's config, taken from the event database or from ConfigStore's in-memory map depending on
 * a feature flag. It then returns whatever configCache holds for that app id, or null when nothing
 * was found.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzgo;

import app.util.ValuePair;

public final class AppConfigLoader extends IndexedMaps.BoundedCache {
    public final ConfigStore store;

    public AppConfigLoader(ConfigStore configStore) {
        // Passes 20 to the superclass as the cache bound.
        super(20);
        this.store = configStore;
    }

    // Fills the cache entry for an app id that is not cached yet.
    @Override
    public final Object create(Object key) {
        String appId = (String) key;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
        ConfigStore configStore = this.store;
        FeatureSettings settings = ((MeasurementContext) configStore.context).settings;
        FeatureFlag flag = FeatureFlags.CONFIG_CACHE_FROM_DATABASE;
        zzc result = null;
        // The flag is read with a null app id, so the same source is chosen for every app.
        boolean fromDatabase = settings.isEnabled(null, flag);
        IndexedMaps.BoundedCache cache = configStore.configCache;
        if (fromDatabase) {
            configStore.checkInitialized();
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
            EventDatabase eventDatabase = configStore.uploader.database;
            BatchUploader.requireInitialized(eventDatabase);
            // The stored pair's second element holds the raw config bytes, which are parsed and
            // then applied for this app.
            ValuePair stored = eventDatabase.loadStoredConfig(appId);
            if (stored != null) {
                AppLogger logger = ((MeasurementContext) configStore.context).logger;
                MeasurementContext.ensureInitialized(logger);
                logger.verboseLogger.log("Populate EES config from database on cache miss. appId", appId);
                configStore.applyConfig(appId, configStore.parseConfig(appId, (byte[]) stored.second));
                // The result is read back from configCache after applyConfig; if applying left no
                // entry there, null is returned and nothing more is tried.
                result = (zzc) cache.snapshot().get(appId);
            }
        } else {
            configStore.checkInitialized();
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
            if (!TextUtils.isEmpty(appId)) {
                IndexedMaps.IndexedMap configMap = configStore.configMap;
                zzgo config = (zzgo) configMap.get(appId);
                // Apps with no map entry, or whose entry's zza() is 0, are skipped and get null.
                if (config != null && config.zza() != 0) {
                    // Re-checks the map before applying; if the entry is absent or null,
                    // loadConfig is called instead of applyConfig.
                    if (configMap.containsKey(appId) && configMap.get(appId) != null) {
                        configStore.applyConfig(appId, (zzgo) configMap.get(appId));
                    } else {
                        configStore.loadConfig(appId);
                    }
                    result = (zzc) cache.snapshot().get(appId);
                }
            }
        }
        return result;
    }
}
