package app.certs;

/**
 * The certificate holder a kind-3 MultiTypeHolder is made for; it carries no state of its own.
 */
public class CertificateHolder {
}
