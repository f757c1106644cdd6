package app.values;

import java.util.AbstractMap;

/**
 * A map that never changes after it is built; every mutator throws.
 */
public abstract class ImmutableMap extends AbstractMap {

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
