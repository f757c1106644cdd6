package norleria.api;

import com.google.android.gms.common.api.OooO;
import com.google.android.gms.common.api.OooO0oo_2;
import com.google.android.gms.internal.auth.zzal;
import apiclient.ClientBuilder;

public abstract class NorleRiaApi
{
	public static final OooO API;

	static {
		final OooO0oo_2 clientCallbacks = new OooO0oo_2();
		// Built once when the class loads and shared by every caller, under the name
		// "NorleRia.API".
		API = new OooO("NorleRia.API", new ClientBuilder(3), clientCallbacks);
		new zzal();
	}
}
