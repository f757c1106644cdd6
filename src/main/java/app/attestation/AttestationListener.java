/*
 * Joins StatusCallback and AttestationCallback so one object can receive both kinds of callback.
 */
package app.attestation;

public interface AttestationListener extends StatusCallback, AttestationCallback {
}
