/*
 * Holds at most one non-null crypto object: each public constructor sends its argument through the
 * private one with the other two fields null, so a reader finds which kind it carries by testing
 * each field for null.
 */
package app.crypto;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** The crypto primitive a successful fingerprint authentication unlocked: one of cipher, signature or mac. */
public final class FingerprintAuthModule {
    public final Cipher cipher;
    public final Signature signature;
    public final Mac mac;

    public FingerprintAuthModule(Cipher cipher) {
        this(cipher, null, null);
    }

    public FingerprintAuthModule(Signature signature) {
        this(null, signature, null);
    }

    public FingerprintAuthModule(Mac mac) {
        this(null, null, mac);
    }

    private FingerprintAuthModule(Cipher cipher, Signature signature, Mac mac) {
        this.cipher = cipher;
        this.signature = signature;
        this.mac = mac;
    }
}
