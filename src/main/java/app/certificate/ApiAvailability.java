package app.certificate;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Play services availability under the names the map fragment and the sign-in client call; the
 * library's GoogleApiAvailabilityLight does the checks.
 */
public class ApiAvailability {
    /** The services version the bundled code was built against. */
    public static final int serviceCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();

    /** 0 when services at least minVersion are present, otherwise a ConnectionResult error code. */
    public int getErrorCode(Context context, int minVersion) {
        return availability.isGooglePlayServicesAvailable(context, minVersion);
    }

    public int getAvailabilityStatus(Context context, int minVersion) {
        return getErrorCode(context, minVersion);
    }

    /** The intent that lets the user resolve errorCode, or null when there is none. */
    public Intent getErrorResolutionIntent(int errorCode, Context context, String trackingSource) {
        return availability.getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    public Intent getErrorResolution(int errorCode, Context context, String trackingSource) {
        return getErrorResolutionIntent(errorCode, context, trackingSource);
    }
}
