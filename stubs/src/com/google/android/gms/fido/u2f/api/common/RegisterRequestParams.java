// Stand-in for Play services FIDO's RegisterRequestParams (the FIDO library is not served from
// Maven Central): the values of a U2F register request as a parcel creator hands them over.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import android.os.Parcelable;

import java.util.List;

public class RegisterRequestParams {
    public final Integer requestId;
    public final Double timeoutSeconds;
    public final Uri appId;
    public final List registerRequests;
    public final List registeredKeys;
    public final Parcelable channelIdValue;
    public final String displayHint;

    public RegisterRequestParams(Integer requestId, Double timeoutSeconds, Uri appId, List registerRequests,
            List registeredKeys, Parcelable channelIdValue, String displayHint) {
        this.requestId = requestId;
        this.timeoutSeconds = timeoutSeconds;
        this.appId = appId;
        this.registerRequests = registerRequests;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }
}
