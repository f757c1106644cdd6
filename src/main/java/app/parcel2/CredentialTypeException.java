/*
 * Checked exception carrying a message; PublicKeyCredentialType.fromString throws it for
 * unrecognised type text.
 */
package app.parcel2;

public final class CredentialTypeException extends Exception {
	public CredentialTypeException(String message) { super(message); }
}
