package app.auth;

/**
 * The login that a ServerConfig carries beside its user name and password; the code reads no
 * member of it.
 */
public final class Credentials {
}
