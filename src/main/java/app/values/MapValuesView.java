/*
 * Read-only view of a map's values that hands iteration, membership and array copying to a
 * prebuilt ImmutableArrayList, while size() comes from the map. isPartialView returns true for
 * this view.
 */
package app.values;

public final class MapValuesView extends ImmutableCollection {
    public final transient ImmutableMap map;
    public final transient ImmutableArrayList list;

    public MapValuesView(ImmutableMap map, ImmutableArrayList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ImmutableList asList() {
        return list;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return list.copyIntoArray(offset, dst);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        // Iteration starts at index 0 of the list and follows its order.
        return list.listIterator(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return list.contains(obj);
    }

    @Override
    public final int size() {
        // The map must be a SizedImmutableMap or this cast throws ClassCastException; its size
        // field is expected to match the list's length.
        return ((SizedImmutableMap) map).size;
    }
}
