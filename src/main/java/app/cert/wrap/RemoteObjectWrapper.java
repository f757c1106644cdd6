package app.cert.wrap;

/**
 * Wraps an object to hand it to a map delegate; unwrapping goes through {@link ObjectUnwrapper}.
 */
public final class RemoteObjectWrapper extends ObjectUnwrapper {

    public RemoteObjectWrapper(Object wrapped) {
        super(wrapped);
    }
}
