package app.dynamiclinks;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.OooO;
import com.google.android.gms.common.api.OooO0oo_2;
import com.google.android.gms.common.api.OooOO0o_2;
import com.google.android.gms.common.api.OooOOO0_2;

import clientbuilders.ClientBuilder;

public final class DynamicLinksClient extends OooOOO0_2 {
    /**
     * Created once in the static initializer, so every client shares this single instance.
     */
    public static final OooO API;

    static {
        OooO0oo_2 apiKey = new OooO0oo_2();
        API = new OooO("DynamicLinks.API", new ClientBuilder(6), apiKey);
    }

    /**
     * Passes every argument unchanged to the superclass; this class adds no state.
     */
    public DynamicLinksClient(Context context, Activity activity, OooO api,
            com.google.android.gms.common.api.OooO0o0_2 apiOptions, OooOO0o_2 apiSettings) {
        super(context, activity, api, apiOptions, apiSettings);
    }
}
