package app.certificate;

/**
 * The signing certificates a genuine services package must carry. The services' own keys cannot be
 * had here, so both are empty certificates that no package's signature matches: the check that
 * reads them keeps refusing.
 */
final class Certificates {
    static final ByteBacked first = new CertificateBytes(new byte[0]);
    static final ByteBacked second = new CertificateBytes(new byte[0]);

    private Certificates() {
    }
}
