package app.filter;

/**
 * Event file names start with "event" and a ten-digit counter; SortComparator kind 4 orders
 * files by that prefix.
 */
public final class FileNameConfig {
    public static final int prefixLength = "event".length() + 10;

    private FileNameConfig() {
    }
}
