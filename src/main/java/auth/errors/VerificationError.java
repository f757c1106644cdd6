package auth.errors;

/**
 * The failure handed to PhoneAuthCallbacks.onVerificationFailed.
 */
public class VerificationError extends Exception {

    public VerificationError(String message) {
        super(message);
    }
}
