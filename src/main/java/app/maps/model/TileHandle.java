/*
 * Thin subclass of DelegateHandle that inherits its remote-backed tagging, equality and hashing.
 */
package app.maps.model;

import com.google.android.gms.internal.maps.zzaj;

public final class TileHandle extends DelegateHandle {
	public TileHandle(final zzaj delegate) {
		super(delegate);
	}
}
