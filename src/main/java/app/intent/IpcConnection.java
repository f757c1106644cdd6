package app.intent;

/** The name MessengerClient opens its connection under; see {@link MessengerIpcClient}. */
public final class IpcConnection extends MessengerIpcClient {
	public IpcConnection(final MessengerClient owner) {
		super(owner);
	}
}
