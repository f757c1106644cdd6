package app.items;

/**
 * An element that SortComparator kind 2 orders; NamedItem supplies the name it sorts by.
 */
public interface SortableItem {
}
