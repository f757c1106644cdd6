package app.parcel2;

/**
 * RSA signature algorithms by their COSE identifier. CoseAlgorithmIdentifier looks here first
 * and maps the legacy RS1 value -262 to RS1.
 */
public enum CoseAlgorithm implements HasCode {
    RS256(-257),
    RS384(-258),
    RS512(-259),
    PS256(-37),
    PS384(-38),
    PS512(-39),
    RS1(-65535);

    public final int code;

    CoseAlgorithm(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
