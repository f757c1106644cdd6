/*
 * Combines three uses of one class. First, a lazily built process-wide client hands each request
 * to an IpcConnection and returns that request's task. Second, a builder turns a register call, an
 * unregister call and a listener holder into RegistrationMethods. Third, a Retrofit callback fills
 * a header view holder's session list. The four public fields hold different objects in each use:
 * application Context, executor, IpcConnection and 1 for the client; register call, unregister
 * call, holder and method key for the builder; HeaderViewHolder2, FormattedDate, MultiViewAdapter
 * and a value passed to bindSessions for the callback. Each method casts the fields, so they must
 * be set for that use first.
 */
package app.intent;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.Task;
import com.elnevio.android.data.models.FormattedDate;
import com.elnevio.android.data.networks.WebResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.adapters.HeaderViewHolder2;
import app.adapters.MultiViewAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves several roles: the messenger IPC client singleton, a registration builder and a
 * session list callback. The untyped fields hold different objects depending on the role.
 */
public final class MessengerClient implements Callback {
	/**
	 * Holds the shared client; stays null until the first getInstance call.
	 */
	public static MessengerClient instance = null;

	/**
	 * The lock stops concurrent first calls from building two clients; later calls ignore their
	 * context argument.
	 */
	public static synchronized MessengerClient getInstance(final Context context) {
		if (instance == null) {
			com.google.android.gms.internal.cloudmessaging.zze.zza();

			// One-thread scheduler whose threads are named MessengerIpcClient; the unconfigurable
			// wrapper keeps callers from changing its pool settings.
			final ScheduledExecutorService instance = Executors.unconfigurableScheduledExecutorService(
				Executors.newScheduledThreadPool(
					1,
					new com.google.android.gms.common.util.concurrent.NamedThreadFactory(
						"MessengerIpcClient" ) ) );

			final MessengerClient client = new MessengerClient();
			client.queue = new IpcConnection( client );
			client.state = 1;
			client.executor = instance;
			// Keeps the application context rather than the caller's, so the singleton does not
			// hold a shorter-lived context.
			client.context = context.getApplicationContext();

			MessengerClient.instance = client;
		}
		return MessengerClient.instance;
	}

	@SuppressWarnings( { "rawtypes" } )
	public RegistrationMethods createRegistration() {
		// Each check throws IllegalArgumentException with its message when the field is unset.
		com.google.android.gms.common.internal.Preconditions.checkArgument((RemoteCall) context != null, "Must set register function");
		com.google.android.gms.common.internal.Preconditions.checkArgument((RemoteCall) executor != null, "Must set unregister function");
		com.google.android.gms.common.internal.Preconditions.checkArgument((ListenerHolder) queue != null, "Must set holder");

		// The holder's key is also required; checkNotNull throws when it is null.
		final ListenerHolder.ListenerKey key = ((ListenerHolder) queue).getListenerKey();
		com.google.android.gms.common.internal.Preconditions.checkNotNull( key, "Key must not be null" );
		// The library's builder wraps the two calls in its own register and unregister methods.
		return RegistrationMethods.builder().register((RemoteCall) context).unregister((RemoteCall) executor)
			.withHolder((ListenerHolder) queue).setMethodKey(state).build();
	}

	@SuppressWarnings( { "rawtypes", "unchecked" } )
	public synchronized Task enqueue(final CacheHolder request) {
		// Level 3 is Log.DEBUG, so the request text is built only when debug logging is on for
		// this tag.
		if ( Log.isLoggable( "MessengerIpcClient", 3 ) ) {
			Log.d("MessengerIpcClient", "Queueing ".concat((request).toString()));
		}

		// The current connection refused the request; replace it with a fresh one
		if ( !((IpcConnection) queue).trySend( request ) ) {
			// Storing the new connection in the field sends later requests to it as well.
			final IpcConnection queue = new IpcConnection( this );
			this.queue = queue;
			queue.trySend( request );
		}
		// The task comes from the request itself, so the caller gets the same task whichever
		// connection accepted it.
		return request.taskCompletionSource.getTask();
	}

	public Object context;
	public Object executor;
	public Object queue;
	public int state;

	@Override
	public void onFailure(final Call call, final Throwable t) {
		// A network failure hides the spinner and the content group and shows only the no-internet
		// group.
		final HeaderViewHolder2 headerViewHolder2 = (HeaderViewHolder2) context;

		headerViewHolder2.binding.progressCircular.setVisibility(View.GONE);
		headerViewHolder2.binding.groupNoContent.setVisibility(View.GONE);
		headerViewHolder2.binding.groupNoInternet.setVisibility(View.VISIBLE);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void onResponse(final Call call, final Response response) {
		final HeaderViewHolder2 headerViewHolder2 = (HeaderViewHolder2) context;
		headerViewHolder2.binding.progressCircular.setVisibility(View.GONE);
		final ArrayList list = new ArrayList<>();
		// The list stays empty unless the body exists, its status is true and its data is a
		// non-empty list.
		if (response.body() != null) {
			if (((WebResponse) response.body()).isStatus() &&
					((WebResponse) response.body()).getData() != null &&
					!((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
				list.addAll((Collection) ((WebResponse) response.body()).getData());
			}
		}

		// A missing date is passed on as an empty string.
		final String date = ((FormattedDate)executor).getDate() != null ?
				((FormattedDate)executor).getDate() : "";

		((MultiViewAdapter)queue).bindSessions((HeaderViewHolder2) context, state,
				list, date, list.isEmpty()
		);
		// With one or more sessions groupNoContent is shown. With none, the views end as in
		// onFailure.
		if (!list.isEmpty()) {
			headerViewHolder2.binding.groupNoContent.setVisibility(View.VISIBLE);
			headerViewHolder2.binding.groupNoInternet.setVisibility(View.GONE);
		} else {
			headerViewHolder2.binding.groupNoContent.setVisibility(View.GONE);
			headerViewHolder2.binding.groupNoInternet.setVisibility(View.VISIBLE);
		}
	}
}
