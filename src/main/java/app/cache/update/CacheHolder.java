package app.cache.update;

import cachestore.ValueCache;

/**
 * Holds the latest cache: an update hands the changed cache back here.
 */
public final class CacheHolder {

    public ValueCache current;

    public static void afterUpdate(CacheHolder owner, ValueCache cache) {
        owner.current = cache;
    }
}
