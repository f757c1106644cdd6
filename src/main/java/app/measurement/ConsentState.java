package app.measurement;

import java.util.EnumMap;

/** A consent setting as it is stored and sent: its string form and the source that set it. */
public abstract class ConsentState {
    public final int source;

    protected ConsentState(int source) {
        this.source = source;
    }

    public abstract String serialize();

    /**
     * The source that decided each consent kind. Its string form is "1" followed by one source
     * code per kind, in ConsentType order.
     */
    public static class ConsentMap {
        public final EnumMap<ConsentType, ConsentSource> values;

        /** An empty map; the callers pass 9 as a size hint. */
        public ConsentMap(int size) {
            this(new EnumMap<ConsentType, ConsentSource>(ConsentType.class));
        }

        public ConsentMap(EnumMap<ConsentType, ConsentSource> values) {
            this.values = new EnumMap<>(ConsentType.class);
            this.values.putAll(values);
        }

        public final void setSource(ConsentType type, ConsentSource source) {
            values.put(type, source);
        }

        public final void setSource(ConsentType type, int sourceCode) {
            setSourceCode(type, sourceCode);
        }

        /** Records the source of a stored consent setting's source number. */
        public final void setSourceCode(ConsentType type, int sourceCode) {
            values.put(type, ConsentSource.fromSourceCode(sourceCode));
        }

        public final void setOrigin(ConsentType type, ConsentSource origin) {
            setSource(type, origin);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("1");
            for (ConsentType type : ConsentType.values()) {
                ConsentSource source = values.get(type);
                sb.append((source == null ? ConsentSource.UNSET : source).code);
            }
            return sb.toString();
        }
    }
}
