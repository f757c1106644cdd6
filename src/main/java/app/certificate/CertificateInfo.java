package app.certificate;

/**
 * Why a connection to a service failed: the error code of its connection result.
 */
public final class CertificateInfo {
    public final int code;

    public CertificateInfo(int code) {
        this.code = code;
    }
}
