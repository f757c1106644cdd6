/*
 * Exposes the ActivityRecognition API handle through a static field that is assigned once, when
 * the class initializes.
 */
package app.parcel;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.ActivityRecognition;

public abstract class LocationConstants {
    public static final Api locationApi;

    static {
        locationApi = ActivityRecognition.API;

        Object activityApi = ActivityRecognition.ActivityRecognitionApi;
    }
}
