package app.ipc;

/**
 * The list view that an ImmutableSetBase caches of its elements.
 */
public abstract class SixIntParcel extends ListBase {
}
