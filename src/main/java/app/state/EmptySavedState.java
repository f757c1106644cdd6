/*
 * Concrete saved state with no fields, used for the single shared empty-state marker.
 */
package app.state;

public final class EmptySavedState extends SavedStateBase
{
}
