/*
 * Checked exception carrying only a message about rejected input data.
 */
package app.parcel2;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
