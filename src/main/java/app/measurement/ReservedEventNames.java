package app.measurement;

/**
 * The engine's reserved event names and the names the app logs them under. Only the pair the
 * engine's own code shows is listed: "_vs" is the event that ActionRunnable builds as "screen_view".
 */
public final class ReservedEventNames {
    /** Internal names, each at the index of its app-facing name in TARGET_NAMES. */
    public static final String[] SOURCE_NAMES = {"_vs"};
    public static final String[] TARGET_NAMES = {"screen_view"};
    public static final String[] INTERNAL_NAMES = SOURCE_NAMES;
    public static final String[] PUBLIC_NAMES = TARGET_NAMES;

    private ReservedEventNames() {
    }

    /** The name in {@code to} at the index where {@code from} holds the given name; null when none does. */
    public static String mapName(String name, String[] from, String[] to) {
        if (name == null) {
            return null;
        }
        int count = Math.min(from.length, to.length);
        for (int i = 0; i < count; i++) {
            if (name.equals(from[i])) {
                return to[i];
            }
        }
        return null;
    }

    public static String translate(String name, String[] from, String[] to) {
        return mapName(name, from, to);
    }
}
