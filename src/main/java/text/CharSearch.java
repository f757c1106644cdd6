package text;

/**
 * Character search in a string, as the filters call it.
 */
public final class CharSearch {

    private CharSearch() {
    }

    /**
     * Index of the first c in s at or after start, or -1. The last argument is the call's
     * default-argument mask and does not change the search.
     */
    public static int indexOf(CharSequence s, char c, int start, int mask) {
        for (int i = Math.max(start, 0); i < s.length(); i++) {
            if (s.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }
}
