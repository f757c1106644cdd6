/*
 * Checked exception from ProtocolVersion.fromString; the constructors that call it rewrap it as
 * IllegalArgumentException.
 */
package app.parcel3;

public final class UnknownProtocolException extends Exception {
    public UnknownProtocolException(String message) {
        super(message);
    }
}
