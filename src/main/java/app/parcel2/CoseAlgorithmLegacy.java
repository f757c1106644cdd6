package app.parcel2;

/**
 * Elliptic-curve and EdDSA signature algorithms by their COSE identifier; CoseAlgorithmIdentifier
 * looks here when CoseAlgorithm has no match.
 */
public enum CoseAlgorithmLegacy implements HasCode {
    ES256(-7),
    EDDSA(-8),
    ES384(-35),
    ES512(-36);

    public final int code;

    CoseAlgorithmLegacy(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
