// Stand-in for Play services FIDO's SignRequestParams (the FIDO library is not served from Maven
// Central): the values of a U2F sign request as a parcel creator hands them over.
package com.google.android.gms.fido.u2f.api.common;

import android.net.Uri;
import android.os.Parcelable;

import java.util.List;

public class SignRequestParams {
    public final Integer requestId;
    public final Double timeoutSeconds;
    public final Uri appId;
    public final byte[] defaultSignChallenge;
    public final List registeredKeys;
    public final Parcelable channelIdValue;
    public final String displayHint;

    public SignRequestParams(Integer requestId, Double timeoutSeconds, Uri appId, byte[] defaultSignChallenge,
            List registeredKeys, Parcelable channelIdValue, String displayHint) {
        this.requestId = requestId;
        this.timeoutSeconds = timeoutSeconds;
        this.appId = appId;
        this.defaultSignChallenge = defaultSignChallenge;
        this.registeredKeys = registeredKeys;
        this.channelIdValue = channelIdValue;
        this.displayHint = displayHint;
    }
}
