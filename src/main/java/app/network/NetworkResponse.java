package app.network;

/**
 * The outcome of a NetworkRequest: a result or an error; an intermediate one is followed by more.
 */
public final class NetworkResponse<T> {

    public final T result;
    public final Exception error;
    public final boolean intermediate;

    public NetworkResponse(T result, Exception error, boolean intermediate) {
        this.result = result;
        this.error = error;
        this.intermediate = intermediate;
    }
}
