/*
 * Immutable holder filled positionally by its constructor; the field names only record position,
 * so callers must pass the six values in the order the reader produces them.
 */
package model;

/** Six ints in the order ParcelCreator type 22 reads them. */
public final class SixIntParcel {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;

    public SixIntParcel(int first, int second, int third, int fourth, int fifth, int sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
