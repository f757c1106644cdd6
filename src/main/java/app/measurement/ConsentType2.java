/*
 * Lists four constants: consent and legitimate interest, each in a flexible form.
 */
package app.measurement;

public enum ConsentType2 {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
