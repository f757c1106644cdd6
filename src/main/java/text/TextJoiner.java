package text;

/**
 * Joins values into one text, with separator between neighbours.
 */
public final class TextJoiner {

    public final String separator;

    public TextJoiner(String separator) {
        this.separator = separator;
    }

    /** Text as it is; any other value, null included, through String.valueOf. */
    public static CharSequence asText(Object value) {
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }
}
