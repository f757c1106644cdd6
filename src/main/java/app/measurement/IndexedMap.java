package app.measurement;

import androidx.collection.ArrayMap;

/**
 * A small insertion-indexed map, the collection library's ArrayMap under the name callers use.
 */
public class IndexedMap<K, V> extends ArrayMap<K, V> {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
