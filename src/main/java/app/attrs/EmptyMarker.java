/*
 * Declares an empty marker interface that has no methods.
 */
package app.attrs;

public interface EmptyMarker {
}
