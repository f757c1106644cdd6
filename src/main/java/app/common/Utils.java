package app.common;

/** Argument checks. */
public final class Utils {
    private Utils() {}

    /** Returns the reference, throwing NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
