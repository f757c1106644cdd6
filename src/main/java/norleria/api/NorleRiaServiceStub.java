/*
 * Abstract INorleRia implementation whose constructor passes null to zzb.
 */
package norleria.api;

import com.google.android.gms.internal.auth.zzb;

public abstract class NorleRiaServiceStub extends zzb implements INorleRia
{
	public static final int NONE = 0;

	protected NorleRiaServiceStub() {
		super(null);
	}
}
