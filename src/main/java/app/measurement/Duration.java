package app.measurement;

/**
 * The service client's retry after a failed connection, run on the engine's worker once the retry
 * delay has passed: it binds the service again. kind is the task kind it was made for.
 */
public final class Duration implements Runnable {
    public final ClientContext client;
    public final int kind;

    public Duration(ClientContext client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        client.checkOnWorkerThread();
        client.reconnect();
    }
}
