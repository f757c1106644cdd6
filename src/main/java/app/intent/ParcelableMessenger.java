/*
 * Wraps a Messenger so it can travel in a Parcel. writeToParcel writes only the messenger's
 * binder, and CREATOR is a ParcelCreator built with 1. Equality and hash code both use that
 * binder, so two wrappers around the same binder are equal and hash alike.
 */
package app.intent;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable wrapper around a {@link Messenger}, compared by its binder. */
public final class ParcelableMessenger
implements Parcelable
{
	public static final Parcelable.Creator<ParcelableMessenger> CREATOR =
		new ParcelCreator( 1 );

	public final Messenger messenger;

	@Override
	public final boolean equals( final Object obj ) {
		if ( obj == null ) {
			return false;
		}
		try {
			// An argument of another type raises ClassCastException here and yields false.
			return messenger.getBinder().equals(((ParcelableMessenger) obj).messenger.getBinder());
		} catch ( ClassCastException ignored ) {
			return false;
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}
	@Override
	public final int hashCode() {
		return messenger.getBinder().hashCode();
	}

	public ParcelableMessenger(IBinder target) {
		this.messenger = new Messenger(target);
	}

	@Override
	public final void writeToParcel(final Parcel out, final int flags) {
		out.writeStrongBinder(messenger.getBinder());
	}
}
