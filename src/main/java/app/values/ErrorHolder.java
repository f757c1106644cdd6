package app.values;

/**
 * A key that was given twice while a map was built, with both of its values.
 */
public final class ErrorHolder {
    public final Object key;
    public final Object value1;
    public final Object value2;

    public ErrorHolder(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public final IllegalArgumentException getError() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
