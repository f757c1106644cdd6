package app.intent;

import android.os.Bundle;

/** The name MessengerClient.enqueue takes a request under; see {@link MessengerRequest}. */
public class CacheHolder extends MessengerRequest {
	public CacheHolder(final int requestId, final int what, final Bundle data, final int kind) {
		super(requestId, what, data, kind);
	}
}
