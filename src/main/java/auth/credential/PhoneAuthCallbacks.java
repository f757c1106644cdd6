package auth.credential;

import auth.errors.VerificationError;

/**
 * The phone-verification callbacks a PhoneAuthRequest hands its results to: the code was sent,
 * the number was verified at once, or verification failed.
 */
public abstract class PhoneAuthCallbacks {

    public void onCodeSent(String verificationId, EmptyAuthParcel resendToken) {
    }

    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(VerificationError error);
}
