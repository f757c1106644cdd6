package app.collection;

import androidx.collection.ArrayMap;

/**
 * An array-backed map under the name the uploader uses for its per-app field sets.
 */
public class MenuItemMap<K, V> extends ArrayMap<K, V> {
    public MenuItemMap(int capacity) {
        super(capacity);
    }
}
