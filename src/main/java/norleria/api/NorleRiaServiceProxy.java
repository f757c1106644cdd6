/*
 * Passes an IBinder and a string unchanged to zza, and implements INorleRia.
 */
package norleria.api;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

public final class NorleRiaServiceProxy extends zza implements INorleRia
{
	public NorleRiaServiceProxy(final IBinder binder, final String s) {
		super(binder, s);
	}
}
