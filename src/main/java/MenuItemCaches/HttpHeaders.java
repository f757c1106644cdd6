package MenuItemCaches;

import androidx.collection.ArrayMap;

/**
 * A small array-backed map, sized for the expected number of entries.
 */
public class HttpHeaders<K, V> extends ArrayMap<K, V> {

    public HttpHeaders(int capacity) {
        super(capacity);
    }
}
