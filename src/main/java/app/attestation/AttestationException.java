/*
 * Checked exception that carries only a message and adds no fields or behaviour of its own.
 */
package app.attestation;

public final class AttestationException extends Exception {
    public AttestationException(String message) {
        super(message);
    }
}
