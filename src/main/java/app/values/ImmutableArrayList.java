/*
 * Exposes the first size slots of a given array as a read-only list. The constructor keeps the
 * array reference rather than copying it. The bulk copy and the bidirectional cursor both read the
 * array directly, and the mutators inherited from the collection and iterator bases throw.
 */
package app.values;

import java.util.NoSuchElementException;

/**
 * An immutable list over the first size slots of an array.
 */
public final class ImmutableArrayList extends ImmutableList {
    public final transient Object[] array;
    public final transient int size;

    public ImmutableArrayList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // Copies exactly size slots, so dst needs room from offset onward; e.g. size 3 at offset 2
        // fills dst[2], dst[3] and dst[4] and returns 5.
        System.arraycopy(array, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator listIterator(int index) {
        // index may equal size: the cursor then sits past the last element, so hasNext is false
        // and previous returns the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and " + size);
        }
        return new ReadOnlyIterator() {
            // position is the index that next would return; previous decrements before reading, so
            // a next followed by a previous yields the same element twice.
            int position = index;

            @Override
            public boolean hasNext() {
                return position < size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return array[position++];
            }

            @Override
            public boolean hasPrevious() {
                return position > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                return array[--position];
            }

            @Override
            public int nextIndex() {
                return position;
            }

            @Override
            public int previousIndex() {
                return position - 1;
            }
        };
    }
}
