/*
 * Runs requests over one bound messenger service. trySend queues a request and starts the bind.
 * The bind result comes back on the owner's executor. sendQueued then moves the queue into the
 * service and parks each request in pendingRequests under its id. handleMessage, running on the
 * main looper, matches a reply's arg1 to that id. State changes happen under this object's lock,
 * while the remote send and request completion run outside it. handleFailure fails all queued and
 * outstanding requests together, and unbindIfIdle releases the binding after the last reply.
 */
package app.intent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.map.GoogleMapWrapper;
import app.tasks2.TaskRunnable;

/**
 * One binding to the messaging service: queues the owner's requests until the service is bound,
 * sends them, matches each reply to its request by id and unbinds once nothing is outstanding.
 * State 0 idle, 1 binding, 2 bound, 3 unbinding, 4 failed; a connection in state 3 or 4 takes no
 * more requests and the owner starts a new one.
 */
public class MessengerIpcClient implements ServiceConnection, Handler.Callback {
	public final MessengerClient owner;
	/**
	 * Changed only under this object's lock. No method here sets it back to 0, so a connection
	 * that has taken a request is never reused from the start.
	 */
	public int state;
	public GoogleMapWrapper messenger;
	/**
	 * Replies reach a handler on the main looper with this object as its callback, so
	 * handleMessage runs on the main thread.
	 */
	public final Messenger replyMessenger = new Messenger(new Handler(Looper.getMainLooper(), this));
	/**
	 * Requests not yet sent; sendQueued takes them in arrival order.
	 */
	public final Queue<MessengerRequest> queue = new ArrayDeque<>();
	/**
	 * Sent requests awaiting a reply, keyed by requestId. A second request with the same id
	 * replaces the first in this map.
	 */
	public final SparseArray<MessengerRequest> pendingRequests = new SparseArray<>();

	public MessengerIpcClient(final MessengerClient owner) {
		this.owner = owner;
	}

	public final ScheduledExecutorService executor() {
		return (ScheduledExecutorService) owner.executor;
	}

	/** Takes the request unless this connection is going away; returns false then. */
	public synchronized boolean trySend(final MessengerRequest request) {
		switch (state) {
			case 0:
				queue.add(request);
				state = 1;
				final Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
				intent.setPackage("com.google.android.gms");
				// If bindService returns false, handleFailure moves state 1 to 4 and fails the
				// request just queued. True is still returned, because the request was taken and
				// its task now carries the failure.
				if (!((Context) owner.context).bindService(intent, this, Context.BIND_AUTO_CREATE)) {
					handleFailure("Unable to bind to service");
				} else {
					// After 30 seconds the timeout task fails the connection only if it is still
					// in state 1; in any later state onBindTimeout does nothing.
					executor().schedule(new ClientTask(this, 2), 30L, TimeUnit.SECONDS);
				}
				return true;
			case 1:
				queue.add(request);
				return true;
			case 2:
				queue.add(request);
				// Sending runs on the executor rather than on the caller's thread under this lock.
				executor().execute(new ClientTask(this, 0));
				return true;
			default:
				return false;
		}
	}

	/** Sends every queued request while bound; each gets a 30 second timeout. */
	public final void sendQueued() {
		while (true) {
			final MessengerRequest request;
			// The lock covers only taking the next request and registering it, so replies and new
			// requests are not blocked during the remote send.
			synchronized (this) {
				// A failure or unbind that happens between rounds ends the loop here.
				if (state != 2) {
					return;
				}
				if (queue.isEmpty()) {
					// With the queue empty, the connection unbinds if no replies are outstanding
					// either.
					unbindIfIdle();
					return;
				}
				request = queue.poll();
				// The request is registered as pending before the send, so a failed send or a lost
				// service still fails it through handleFailure.
				pendingRequests.put(request.requestId, request);
				executor().schedule(new TaskRunnable(12, this, request), 30L, TimeUnit.SECONDS);
			}
			if (Log.isLoggable("MessengerIpcClient", 3)) {
				Log.d("MessengerIpcClient", "Sending " + request);
			}
			final Message message = Message.obtain();
			message.what = request.what;
			// arg1 carries the id that handleMessage uses to find the request again.
			message.arg1 = request.requestId;
			message.replyTo = replyMessenger;
			final Bundle data = new Bundle();
			data.putBoolean("oneWay", request.isOneWay());
			data.putString("pkg", ((Context) owner.context).getPackageName());
			data.putBundle("data", request.data);
			message.setData(data);
			try {
				messenger.send(message);
			} catch (RemoteException e) {
				// After handleFailure the state is 4, so the next round returns.
				handleFailure(e.getMessage());
			}
		}
	}

	/** Fails every queued and outstanding request and drops the binding. */
	public synchronized void handleFailure(final String message) {
		if (Log.isLoggable("MessengerIpcClient", 3)) {
			Log.d("MessengerIpcClient", "Disconnected: " + message);
		}
		switch (state) {
			case 0:
				// A connection in state 0 has taken no request and has no binding, so a failure
				// reported here is an illegal state.
				throw new IllegalStateException();
			case 1:
			case 2:
				state = 4;
				((Context) owner.context).unbindService(this);
				final MessengerIpcException exception = new MessengerIpcException(message, null);
				for (final MessengerRequest request : queue) {
					request.fail(exception);
				}
				queue.clear();
				for (int i = 0; i < pendingRequests.size(); i++) {
					pendingRequests.valueAt(i).fail(exception);
				}
				pendingRequests.clear();
				return;
			// Already unbinding: the connection is only marked failed and is not unbound a second
			// time.
			case 3:
				state = 4;
				return;
			default:
				return;
		}
	}

	/** Unbinds once bound with nothing queued or outstanding. */
	public synchronized void unbindIfIdle() {
		if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
			state = 3;
			((Context) owner.context).unbindService(this);
		}
	}

	/** Binding timed out. */
	public synchronized void onBindTimeout() {
		if (state == 1) {
			handleFailure("Timed out while binding");
		}
	}

	@Override
	public final boolean handleMessage(final Message message) {
		final int requestId = message.arg1;
		final MessengerRequest request;
		synchronized (this) {
			// An id that is not pending, for example one that handleFailure already cleared, is
			// logged and dropped.
			request = pendingRequests.get(requestId);
			if (request == null) {
				Log.w("MessengerIpcClient", "Received response for unknown request: " + requestId);
				return true;
			}
			pendingRequests.remove(requestId);
			// Removing the request first lets the last reply trigger the unbind.
			unbindIfIdle();
		}
		// The task is completed outside the lock, so its listeners never run while the lock is
		// held.
		request.handleResponse(message.getData());
		return true;
	}

	@Override
	public final void onServiceConnected(final ComponentName name, final IBinder binder) {
		// The binder is handed to the owner's executor instead of being handled on the thread that
		// delivered the callback.
		executor().execute(new TaskRunnable(11, this, binder));
	}

	@Override
	public final void onServiceDisconnected(final ComponentName name) {
		// A lost service fails everything through ClientTask kind 1 on the executor.
		executor().execute(new ClientTask(this, 1));
	}
}
