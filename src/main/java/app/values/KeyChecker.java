package app.values;

/**
 * Rejects null keys and values before they enter an immutable map.
 */
public final class KeyChecker {

    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
