package enums;

/**
 * Turns a state numbered from 1 into its position counted from 0, as a switch over the states
 * expects.
 */
public final class EnumOrdinals {

    public static int ordinal(int state) {
        return state - 1;
    }

    /** The state, numbered from 1, that a code counted from 0 names; a negative code names the first. */
    public static int fromCode(int code) {
        return code < 0 ? 1 : code + 1;
    }
}
