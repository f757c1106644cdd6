package app.map;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.measurement.PostMedia;

/**
 * Wraps the binder of a connected messenger service so messages can be sent to it; it also
 * stands as the event interceptor an embedding service hands to the user component.
 */
public final class GoogleMapWrapper implements PostMedia {
	public final Messenger messenger;

	public GoogleMapWrapper(final IBinder binder) throws RemoteException {
		this.messenger = new Messenger(binder);
	}

	public final void send(final Message message) throws RemoteException {
		messenger.send(message);
	}
}
