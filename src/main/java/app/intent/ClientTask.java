package app.intent;

/**
 * Work for a messenger connection on its owner's executor: kind 0 sends the queued requests, kind 1
 * handles a lost service, kind 2 a binding timeout.
 */
public final class ClientTask implements Runnable {
	public final MessengerIpcClient client;
	public final int kind;

	public ClientTask(final MessengerIpcClient client, final int kind) {
		this.client = client;
		this.kind = kind;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				client.sendQueued();
				return;
			case 1:
				client.handleFailure("Service disconnected");
				return;
			default:
				client.onBindTimeout();
		}
	}
}
