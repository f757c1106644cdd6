/*
 * Declares no methods; it is only a type that classes can implement.
 */
package app.parcel;

public interface TransitionCallback {
}
