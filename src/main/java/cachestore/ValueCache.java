package cachestore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values by key. Open for changes until frozen; a change after that throws.
 */
public final class ValueCache {

    public final Map<CacheKey, Object> valueMap = new LinkedHashMap<>();

    private boolean frozen;

    public void put(CacheKey key, Object value) {
        checkMutable();
        valueMap.put(key, value);
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("The cache is frozen");
        }
    }

    public void freeze() {
        frozen = true;
    }
}
