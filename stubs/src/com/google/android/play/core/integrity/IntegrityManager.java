// Stand-in for Play Integrity's manager (the library is not served): no Play Store is asked. The
// token carries the verdict that a fresh install from outside the Play Store gets (app not
// recognised, no licence, device unevaluated) with the request's nonce, for the server to judge.
package com.google.android.play.core.integrity;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntegrityManager {
    private final String packageName;

    public IntegrityManager(Context context) {
        this.packageName = context.getPackageName();
    }

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        try {
            JSONObject verdict = new JSONObject()
                    .put("requestDetails", new JSONObject()
                            .put("requestPackageName", packageName)
                            .put("nonce", request.nonce())
                            .put("timestampMillis", System.currentTimeMillis()))
                    .put("appIntegrity", new JSONObject().put("appRecognitionVerdict", "UNRECOGNIZED_VERSION"))
                    .put("deviceIntegrity", new JSONObject())
                    .put("accountDetails", new JSONObject().put("appLicensingVerdict", "UNLICENSED"));
            if (request.cloudProjectNumber() != null) {
                verdict.getJSONObject("requestDetails").put("cloudProjectNumber", request.cloudProjectNumber());
            }
            String token = Base64.encodeToString(verdict.toString().getBytes(),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return Tasks.forResult(new IntegrityTokenResponse(token));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
