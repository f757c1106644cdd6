// Stand-in for the reCAPTCHA client library (not served): no risk analysis runs. The client
// answers as a fresh install with no history would: a token that names the site key, the action
// and the time, for the app's server to judge.
package com.google.android.recaptcha;

import android.app.Application;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

public final class Recaptcha {

    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> fetchTaskClient(Application application, String siteKey) {
        if (siteKey == null || siteKey.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("Site key is empty"));
        }
        String packageName = application.getPackageName();
        RecaptchaTasksClient client = action -> {
            try {
                JSONObject token = new JSONObject()
                        .put("siteKey", siteKey)
                        .put("packageName", packageName)
                        .put("action", action.getAction())
                        .put("timestampMillis", System.currentTimeMillis())
                        .put("riskAnalysis", "UNEVALUATED");
                return Tasks.forResult(Base64.encodeToString(token.toString().getBytes(),
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
        };
        return Tasks.forResult(client);
    }
}
