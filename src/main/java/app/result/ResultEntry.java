package app.result;

/**
 * A built result: its name, its time stamp and its position.
 */
public final class ResultEntry {

    public final String name;
    public final Long timestamp;
    public final int index;

    public ResultEntry(String name, Long timestamp, int index) {
        this.name = name;
        this.timestamp = timestamp;
        this.index = index;
    }
}
