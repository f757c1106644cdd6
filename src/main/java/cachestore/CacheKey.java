package cachestore;

/**
 * The key of a cached value, known by its name.
 */
public final class CacheKey {

    public final String name;

    public CacheKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && name.equals(((CacheKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
