/*
 * Holds Certificates.first and Certificates.second together in one shared static array.
 */
package app.certificate;

public abstract class ProviderRegistry {
    public static final ByteBacked[] entries = {Certificates.first, Certificates.second};
}
