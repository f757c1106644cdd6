/*
 * Walks a ListBase by index in both directions without changing it, fetching each element with
 * list.get. The list size is read once in the constructor, so hasNext compares against that
 * snapshot. Every mutating operation throws UnsupportedOperationException.
 */
package app.ipc;

import app.util.DialogLayoutHelper;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator implements ListIterator, Iterator {
    public final ListBase list;
    /**
     * Cursor between elements: next() returns the element at position and then advances, while
     * previous() steps back first and then returns.
     */
    public int position;
    /**
     * Snapshot of list.size() taken at construction; later bounds checks use it instead of asking
     * the list again.
     */
    public final int size;

    public ImmutableListIterator(ListBase list, int start) {
        int listSize = list.size();
        // start equal to the size is allowed and leaves the cursor after the last element; with
        // size 3 and start 3, hasNext() is false and hasPrevious() is true.
        if (start < 0 || start > listSize) {
            throw new IndexOutOfBoundsException(DialogLayoutHelper.formatIndexMessage(start, listSize, "index"));
        }
        this.size = listSize;
        this.position = start;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = position;
            // For example, position 0 returns get(0) and leaves position at 1.
            position = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // From position 2 this moves to 1 and returns get(1), so a following next() returns
            // that same element again.
            int i = position - 1;
            position = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as ListIterator requires.
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getElement(int index) {
        return this.list.get(index);
    }
}
