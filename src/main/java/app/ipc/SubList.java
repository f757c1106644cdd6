/*
 * Presents a window of length elements starting at offset inside a parent ListBase and maps every
 * index back to the parent instead of copying. A sublist of a sublist becomes a single sublist of
 * the parent, and the offsets reported into the shared backing array are the parent's start plus
 * this offset.
 */
package app.ipc;

import app.util.DialogLayoutHelper;

public final class SubList extends ListBase {
    public final ListBase parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ListBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getStartOffset() {
        return parent.getStartOffset() + offset;
    }

    @Override
    public final int getEndOffset() {
        // For example, parent start 4, offset 2 and length 3 give the range 6 to 9, so toArray
        // copies exactly three slots.
        return parent.getStartOffset() + offset + length;
    }

    @Override
    public final ListBase subList(int start, int end) {
        // Bounds are checked against this window, then shifted by offset; with offset 2,
        // subList(1, 3) becomes parent.subList(3, 5).
        DialogLayoutHelper.checkPositionIndexes(start, end, length);
        return parent.subList( start + offset, end + offset);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int index) {
        // Checking against length first keeps an index such as length from reaching a parent
        // element outside the window.
        DialogLayoutHelper.checkElementIndex(index, length);

        return parent.get(index + offset);
    }

    @Override
    public final Object[] getBackingArray() {
        // Shared with the parent; the start and end offsets above limit any copy to this window.
        return parent.getBackingArray();
    }
}
