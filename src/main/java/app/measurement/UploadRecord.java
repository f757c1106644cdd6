/*
 * Holds one named string value with its timestamp, plus an optional long that hasExtra flags. The
 * sent flag is the only mutable field and starts false. The three-argument constructor gives no
 * extra, as false and 0.
 */
package app.measurement;

public final class UploadRecord {
    public final String name;
    public final String value;
    public final long timestamp;
    public boolean sent;
    public final boolean hasExtra;
    public final long extraValue;

    public UploadRecord(String name, String value, long timestamp) {
        this(name, value, timestamp, false, 0L);
    }

    public UploadRecord(String name, String value, long timestamp, boolean hasExtra, long extraValue) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.sent = false;
        this.hasExtra = hasExtra;
        this.extraValue = extraValue;
    }
}
