package app.intent;

import android.os.Bundle;

/** The name callers build a request under; see {@link MessengerRequest}. */
public final class MessageRequest extends CacheHolder {
	public MessageRequest(final int requestId, final int what, final Bundle data, final int kind) {
		super(requestId, what, data, kind);
	}
}
