package norleria.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;
import apiclient.ClientBuilder;

public abstract class NorleRiaApi
{
	public static final Api API;

	static {
		final Api.ClientKey clientCallbacks = new Api.ClientKey();
		// Built once when the class loads and shared by every caller, under the name
		// "NorleRia.API".
		API = new Api("NorleRia.API", new ClientBuilder(3), clientCallbacks);
		new zzal();
	}
}
