package app.certificate;

/**
 * Reading initMarker loads this class before a certificate is unwrapped.
 */
public final class CertificateData {

    public static int initMarker;

    private CertificateData() {
    }
}
