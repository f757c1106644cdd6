package app.util;

/**
 * A pair of two values under the name that the config loader reads; it is a Pair2.
 */
public final class ValuePair extends Pair2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
