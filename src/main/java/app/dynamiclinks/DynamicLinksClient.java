package app.dynamiclinks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import apiclient.ClientBuilder;

public final class DynamicLinksClient extends GoogleApi {
    /**
     * Created once in the static initializer, so every client shares this single instance.
     */
    public static final Api API;

    static {
        Api.ClientKey apiKey = new Api.ClientKey();
        API = new Api("DynamicLinks.API", new ClientBuilder(6), apiKey);
    }

    /**
     * Passes the activity, or the context when there is none, to the superclass; this class adds no state.
     */
    public DynamicLinksClient(Context context, Activity activity, Api api,
            com.google.android.gms.common.api.Api.ApiOptions apiOptions, GoogleApi.Settings apiSettings) {
        super(activity != null ? activity : context, api, apiOptions, apiSettings);
    }
}
