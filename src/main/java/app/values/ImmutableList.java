package app.values;

/**
 * An immutable collection with an order; it is its own list view.
 */
public abstract class ImmutableList extends ImmutableCollection {

    public abstract ReadOnlyIterator listIterator(int index);

    @Override
    public ImmutableList asList() {
        return this;
    }

    @Override
    public ReadOnlyIterator iterator() {
        return listIterator(0);
    }
}
