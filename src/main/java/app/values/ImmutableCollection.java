package app.values;

import java.util.AbstractCollection;

/**
 * A collection that never changes after it is built; every mutator throws.
 */
public abstract class ImmutableCollection extends AbstractCollection {

    public abstract ImmutableList asList();

    /** Copies the elements into dst from offset on and returns the offset after the last. */
    public abstract int copyIntoArray(int offset, Object[] dst);

    /** True when this is a view over another structure rather than the owner of its elements. */
    public abstract boolean isPartialView();

    @Override
    public abstract ReadOnlyIterator iterator();

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
