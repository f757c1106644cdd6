package app.items;

/**
 * A sortable element carrying the name that SortComparator kind 2 compares.
 */
public class NamedItem implements SortableItem {
    public String name;
}
