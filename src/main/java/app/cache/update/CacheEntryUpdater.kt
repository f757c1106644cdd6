package app.cache.update

import cachestore.CacheKey
import cachestore.ValueCache

// Stores the value under the key, or removes the key when the value is null.
internal class CacheEntryUpdater(
    val value: Any?,
    val key: CacheKey,
    val owner: CacheHolder
) : suspend (ValueCache) -> Unit {

    override suspend fun invoke(cache: ValueCache) {
        if (value != null) {
            cache.put(key, value)
        } else {
            // Removal writes valueMap directly, so checkMutable is called first.
            cache.checkMutable()
            cache.valueMap.remove(key)
        }
        // Runs after both storing and removing.
        CacheHolder.afterUpdate(owner, cache)
    }
}
