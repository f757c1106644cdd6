package app.network;

import android.util.Log;

/**
 * A request whose outcome app.data.TaskRunnable hands over on the delivery thread.
 */
public abstract class NetworkRequest<T> {

    public volatile boolean canceled;
    public volatile boolean finished;

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    public abstract void deliverResponse(T response);

    public abstract void deliverError(Exception error);

    public void addMarker(String tag) {
        Log.d("NetworkRequest", tag);
    }

    public void finish(String tag) {
        addMarker(tag);
        finished = true;
    }
}
