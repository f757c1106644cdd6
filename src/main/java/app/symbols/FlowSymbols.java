package app.symbols;

/**
 * Markers kept in state holders in place of values that cannot be stored as they are.
 */
public final class FlowSymbols {

    /** Stands for a null state. */
    public static final Object nullMarker = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private FlowSymbols() {
    }
}
