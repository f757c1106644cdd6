package app.values;

import java.util.ListIterator;

/**
 * A list iterator that only reads; add, remove and set throw.
 */
public abstract class ReadOnlyIterator implements ListIterator {

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
