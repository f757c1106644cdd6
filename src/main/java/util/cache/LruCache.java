/*
 * LinkedHashMap that drops its eldest entry when a put pushes the size past 100; with accessOrder
 * true, eldest means least recently used.
 */
package util.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache extends LinkedHashMap {

  // Keeps at most 100 entries.
  @Override
  public final boolean removeEldestEntry(Map.Entry eldest) {
    return size() > 100;
  }

  public LruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
    super(initialCapacity, loadFactor, accessOrder);
  }
}
