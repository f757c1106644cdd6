/*
 * Immutable holder for a single string key, assigned once at construction.
 */
package app.measurement;

public final class KeyHolder {
    public final String key;

    public KeyHolder(String str) {
        this.key = str;
    }
}
