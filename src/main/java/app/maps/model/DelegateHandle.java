/*
 * Holds a remote zzaj delegate and routes tagging, equality and hashing through it. Each checked
 * RemoteException becomes an unchecked RuntimeRemoteException, so callers need no try blocks.
 */
package app.maps.model;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.maps.zzaj;

import app.cert.wrap.ObjectUnwrapper;

public class DelegateHandle {
	public final zzaj delegate;

	public DelegateHandle(final zzaj delegate) {
		this.delegate = delegate;
	}

	public final void setTag(final Integer n) {
		try {
			this.delegate.zzz(new ObjectUnwrapper(n));
		} catch (final RemoteException thrown) {
			throw new RuntimeRemoteException(thrown);
		}
	}

	@Override
	public final boolean equals(final Object o) {
		// Only other DelegateHandle instances, subclasses included, can be equal, and the remote
		// delegate decides the comparison itself.
		if (!(o instanceof DelegateHandle)) {
			return false;
		}
		try {
			return this.delegate.zzE(((DelegateHandle)o).delegate);
		} catch (final RemoteException thrown) {
			throw new RuntimeRemoteException(thrown);
		}
	}

	@Override
	public final int hashCode() {
		try {
			return this.delegate.zzg();
		} catch (final RemoteException thrown) {
			throw new RuntimeRemoteException(thrown);
		}
	}
}
