/*
 * Provides a read-only Collection base whose mutators throw UnsupportedOperationException and
 * whose toArray fills an array either by copying a slice of a shared backing array or through the
 * subclass's copyInto. Subclasses supply size(), the backing array (possibly null), its start and
 * end offsets, and copyInto, which toArray(Object[]) combines. Spliterator, stream, parallelStream
 * and forEach are final pass-throughs to the Collection defaults, and the J-suffixed variants
 * expose the same results under separate names.
 */
package app.ipc;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Read-only base class: every mutator throws UnsupportedOperationException, and default collection
 * methods go through the Collection defaults.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection
        implements java.util.Collection, Serializable {
    /**
     * toArray() passes this array, so any non-empty collection gets a fresh Object[] of exactly
     * size() elements; an empty one gets this shared array back.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * May return null; when non-null, toArray copies the range from getStartOffset() up to
     * getEndOffset() out of it.
     */
    public abstract Object[] getBackingArray();

    /**
     * toArray calls this only once the array has room for size() elements, and ignores the
     * returned int.
     */
    public abstract int copyInto(Object[] array);

    public abstract int getEndOffset();

    public abstract int getStartOffset();

    @Override
    public final boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        return super.toArray(intFunction);
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        // Calling getClass() makes a null argument fail with NullPointerException before any other
        // work.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        // The caller's array is too small, so a new array with the same runtime component type is
        // built.
        if (length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                // For example, with start 2 and end 5, three elements are copied into a new array
                // of objArr's class, and copyInto is skipped.
                return Arrays.copyOfRange(backingArray, getStartOffset(), getEndOffset(), objArr.getClass());
            }
            // Truncating to zero length first means the array grown on the next line holds only
            // nulls, not the caller's old elements.
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            objArr = Arrays.copyOf(objArr, size);
        } else if (length > size) {
            // Following the Collection.toArray contract, the slot right after the last element is
            // set to null; with size 3 and length 5, index 3 becomes null and index 4 is left
            // alone.
            objArr[size] = null;
        }
        copyInto(objArr);
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final Spliterator spliteratorJ() {
        // Spliterators.spliterator(Collection, int) walks iterator() and reports size(); the
        // bitmask is passed through as is.
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Spliterator spliterator() {
        return spliteratorJ();
    }

    @Override
    public final void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    public final Stream streamJ() {
        return super.stream();
    }

    @Override
    public final Stream stream() {
        return streamJ();
    }

    public final Stream parallelStreamJ() {
        return super.parallelStream();
    }

    @Override
    public final Stream parallelStream() {
        return parallelStreamJ();
    }
}
