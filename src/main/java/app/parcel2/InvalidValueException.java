/*
 * Checked exception carrying a message; CredentialProperty catches it when parsing the attachment
 * text.
 */
package app.parcel2;

public final class InvalidValueException extends Exception {
	public InvalidValueException(String message) { super(message); }
}
