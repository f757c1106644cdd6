/*
 * Unchecked error with a message; ServiceBridge sets it on queued tasks when bindService fails.
 */
package app.ipc;

public final class RemoteServiceException extends RuntimeException {
    public RemoteServiceException(String message) {
        super(message);
    }
}
