/*
 * Supplies every List read in terms of the subclass's get and size: iteration, search, equality
 * and hashing all index through get. The positional mutators always throw. A sublist of a smaller
 * range is a new SubList built from this list, while the full range returns this list itself.
 */
package app.ipc;

import app.util.DialogLayoutHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Read-only list over a window of elements: mutators throw, reads go through get and size.
 */
public abstract class ListBase extends ImmutableCollectionBase implements List {

    @Override
    public abstract Object get(int index);

    @Override
    public ListBase subList(int start, int end) {
        // The range is checked against size() before the length is used.
        DialogLayoutHelper.checkPositionIndexes(start, end, size());
        int length = end - start;
        // Example: on a 4-element list, subList(0, 4) has length 4 and returns this list, while
        // subList(1, 3) builds a SubList of length 2 starting at index 1.
        if (length == size()) {
            return this;
        }
        return new SubList(this, start, length);
    }

    @Override
    public Object[] getBackingArray() {
        // No backing array is offered here, so the start and end offsets below have nothing to
        // refer to and throw.
        return null;
    }

    @Override
    public int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] array) {
        // Fills the given array from index 0. It must hold at least size() slots, or the write
        // past its end throws. Returns the number of elements written.
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public Iterator iterator() {
        // Plain iteration is the list iterator from index 0.
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ImmutableListIterator(this, index);
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int indexOf(Object obj) {
        // A null argument is never found, so contains(null) and lastIndexOf(null) are false and -1
        // whatever the elements are.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans backward, so the first match found is the highest matching index.
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any List can compare equal, not only this type; the other list is walked with its
        // iterator rather than its get.
        if (!(obj instanceof List)) {
            return false;
        }
        List other = (List) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        Iterator it = other.iterator();
        for (int i = 0; i < size; i++) {
            Object a = get(i);
            Object b = it.next();
            // A null element here equals only a null element there.
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            Object element = get(i);
            // Same formula as List.hashCode, so equal lists of other types hash alike; for
            // example, [x] gives 31 * 1 + x.hashCode().
            hash = 31 * hash + (element == null ? 0 : element.hashCode());
        }
        return hash;
    }
}
