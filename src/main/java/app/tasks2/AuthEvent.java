package app.tasks2;

import app.crypto.FingerprintAuthModule;

/** A successful authentication: the unlocked crypto module (may be null) and how the user authenticated. */
public final class AuthEvent {
    public final FingerprintAuthModule cryptoModule;
    public final int authenticationType;

    public AuthEvent(FingerprintAuthModule cryptoModule, int authenticationType) {
        this.cryptoModule = cryptoModule;
        this.authenticationType = authenticationType;
    }
}
