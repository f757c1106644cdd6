/*
 * Checked exception thrown when a COSE algorithm value has no match.
 */
package app.parcel2;

public final class UnsupportedAlgorithmException extends Exception {
    public UnsupportedAlgorithmException(String message) {
        super(message);
    }
}
