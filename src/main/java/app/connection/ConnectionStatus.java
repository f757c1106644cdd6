package app.connection;

/**
 * The outcome of a connection attempt, as a status code (0 is success).
 */
public class ConnectionStatus {

    public final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
