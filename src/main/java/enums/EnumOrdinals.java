package enums;

/**
 * Turns a state numbered from 1 into its position counted from 0, as a switch over the states
 * expects.
 */
public final class EnumOrdinals {

    public static int ordinal(int state) {
        return state - 1;
    }
}
