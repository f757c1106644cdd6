/*
 * Bundles the connection settings for one server: host, port, path and endpoint, a label and
 * region, and both a Credentials object and a separate username and password, all in public final
 * fields.
 */
package app.model;

import app.auth.Credentials;

public final class ServerConfig {
    public final String host;
    public final String label;
    public final String path;
    public final String region;
    public final Credentials credentials;
    public final String username;
    public final String password;
    public final String endpoint;
    public final int port;

    /**
     * Values are stored without checks, so null strings or a port outside 0 to 65535 pass through
     * unchanged; port is the last argument.
     */
    public ServerConfig(String host, String label, String path, String region,
                        Credentials credentials, String username, String password, String endpoint, int port) {
        this.host = host;
        this.label = label;
        this.path = path;
        this.region = region;
        this.credentials = credentials;
        this.username = username;
        this.password = password;
        this.endpoint = endpoint;
        this.port = port;
    }
}
