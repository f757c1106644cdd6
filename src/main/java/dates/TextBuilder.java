package dates;

/**
 * Starts the StringBuilders that the screens build their texts with.
 */
public final class TextBuilder {

    private TextBuilder() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding first followed by second, e.g. a text and its separator. */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder of(String first, String second) {
        return builderOf(first, second);
    }

    /** A builder holding first, second and third in that order. */
    public static StringBuilder of(String first, String second, String third) {
        return builderOf(first, second).append(third);
    }

    public static StringBuilder begin(String first, String second) {
        return builderOf(first, second);
    }

    public static StringBuilder withSeparator(String first, String second) {
        return builderOf(first, second);
    }

    public static StringBuilder createBuilder(String first, String second) {
        return builderOf(first, second);
    }

    public static StringBuilder builderOfPair(String first, String second) {
        return builderOf(first, second);
    }

    public static StringBuilder appendLine(String first, String second) {
        return builderOf(first, second);
    }

    /** The 0-based ordinal of a constant stored 1-based. */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    /** The hash of a constant stored as an int: the int itself, so equal values hash alike. */
    public static int hashOf(int value) {
        return value;
    }
}
