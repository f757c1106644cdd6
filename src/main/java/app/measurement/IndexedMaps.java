package app.measurement;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The indexed map and its key set, under the names callers use.
 */
public final class IndexedMaps {
    private IndexedMaps() {
    }

    public static class IndexedMap<K, V> extends app.measurement.IndexedMap<K, V> {
        public IndexedMap(int capacity) {
            super(capacity);
        }

        @Override
        public IndexSet<K> keySet() {
            return new IndexSet<>(super.keySet());
        }
    }

    /** A live view of a map's keys. */
    public static class IndexSet<E> extends AbstractSet<E> {
        private final Set<E> keys;

        IndexSet(Set<E> keys) {
            this.keys = keys;
        }

        @Override
        public Iterator<E> iterator() {
            return this.keys.iterator();
        }

        @Override
        public int size() {
            return this.keys.size();
        }
    }

    /** A size-bounded cache that fills a missing entry through create(). */
    public static class BoundedCache extends android.util.LruCache<Object, Object> {
        public BoundedCache(int maxSize) {
            super(maxSize);
        }
    }
}
