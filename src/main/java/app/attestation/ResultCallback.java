/*
 * A StatusCallback subtype that declares no members of its own.
 */
package app.attestation;

public interface ResultCallback extends StatusCallback {
}
