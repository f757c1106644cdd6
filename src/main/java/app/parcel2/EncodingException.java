/*
 * Checked exception carrying a message; PublicKeyCredentialRequestOptions catches it when parsing
 * the attestation preference.
 */
package app.parcel2;

public final class EncodingException extends Exception {
	public EncodingException(String message) { super(message); }
}
