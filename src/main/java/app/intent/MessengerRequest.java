package app.intent;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request sent over the messenger IPC connection. Kind 0 is one-way: any reply completes it
 * with null; any other kind completes with the reply's "data" bundle.
 */
public class MessengerRequest {
	public final int requestId;
	public final int what;
	public final Bundle data;
	public final int kind;
	public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

	public MessengerRequest(final int requestId, final int what, final Bundle data, final int kind) {
		this.requestId = requestId;
		this.what = what;
		this.data = data;
		this.kind = kind;
	}

	public final boolean isOneWay() {
		return kind == 0;
	}

	/** Completes the task with the reply. */
	@SuppressWarnings("unchecked")
	public final void handleResponse(final Bundle reply) {
		final Bundle result = isOneWay() ? null : reply.getBundle("data");
		if (Log.isLoggable("MessengerIpcClient", 3)) {
			Log.d("MessengerIpcClient", "Finishing " + this + " with " + result);
		}
		taskCompletionSource.trySetResult(result);
	}

	public final void fail(final MessengerIpcException exception) {
		if (Log.isLoggable("MessengerIpcClient", 3)) {
			Log.d("MessengerIpcClient", "Failing " + this + " with " + exception);
		}
		taskCompletionSource.trySetException(exception);
	}

	@Override
	public String toString() {
		return "Request { what=" + what + " id=" + requestId + " oneWay=" + isOneWay() + "}";
	}
}
