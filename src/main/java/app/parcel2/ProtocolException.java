/*
 * Checked exception carrying only a message, with no extra state.
 */
package app.parcel2;

public final class ProtocolException extends Exception {
	public ProtocolException(String message) { super(message); }
}
