package signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import app.certificate.ApiAvailability;
import app.certificate.ApiAvailabilityHolder;

import app.util.parcel.ModuleVersions;

/**
 * Sign-in API client that caches the result of its availability check.
 */
public final class SignInClient extends GoogleApi {

    /**
     * Static, so every instance shares one cached result and the check runs once unless this field
     * is reset.
     */
    public static int availabilityState = 1;

    // 1 means not yet resolved; afterwards 4 when the status check returns 0, 2 when an error
    // resolution exists or the fallback version is 0, otherwise 3.
    public final synchronized int resolveAvailability() {
        int availability = availabilityState;
        // Only the first call runs the check. Later calls return the stored value even if the
        // device state has changed since.
        if (availability == 1) {
            Context appContext = getApplicationContext();
            ApiAvailability apiAvailability = ApiAvailabilityHolder.instance;
            // The local copy and the static field are always set together, so the return value
            // matches what later calls see.
            int status = apiAvailability.getAvailabilityStatus(appContext, 12451000);
            if (status == 0) {
                availability = 4;
                availabilityState = 4;
            } else if (apiAvailability.getErrorResolution(status, appContext, null) != null || ModuleVersions.getVersion(appContext, "com.google.android.gms.auth.api.fallback") == 0) {
                availability = 2;
                availabilityState = 2;
            } else {
                availability = 3;
                availabilityState = 3;
            }
        }
        return availability;
    }

    public SignInClient(Context context, Activity activity, Api intentHandler, Api.ApiOptions callback, GoogleApi.Settings settings) {
        super(activity != null ? activity : context, intentHandler, callback, settings);
    }
}
