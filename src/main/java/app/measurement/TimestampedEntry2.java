/*
 * Holds a timestamp, a name and an enabled flag, each set once in the constructor.
 */
package app.measurement;

public final class TimestampedEntry2 {
    public final long timestamp;
    public final String name;
    public final boolean enabled;

    public TimestampedEntry2(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
