package transport;

import app.telemetry.Dispatcher;

/**
 * The logging backend's settings that the upload reads: the JSON encoder for the request and the
 * read timeout in milliseconds.
 */
public final class TransportBackend {
    public final Dispatcher encoder;
    public final int readTimeout;

    public TransportBackend(Dispatcher encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
