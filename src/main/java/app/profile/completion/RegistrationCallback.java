/*
 * Completes the registration request for ProfileCompletionActivity3. A response with a true status
 * and a non-empty token logs the user in by storing the session and opening MainActivity.
 * Failures, a false status or a missing token show a message instead. Both callbacks hide the
 * progress shown through appHelper and re-enable the submit button, so every outcome leaves the
 * form usable again.
 */
package app.profile.completion;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity3;

import app.core2.PrefsStore;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegistrationCallback implements Callback {
    public final ProfileCompletionActivity3 activity;

    public RegistrationCallback(ProfileCompletionActivity3 profileCompletionActivity3) {
        this.activity = profileCompletionActivity3;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        ProfileCompletionActivity3 profileCompletionActivity3 = this.activity;
        profileCompletionActivity3.appHelper.hide();
        // Only NoConnectionException gets the offline message; any other Throwable shares the
        // generic one.
        if (th instanceof NoConnectionException) {
            AppUtils.showSnackbar(profileCompletionActivity3.activity, profileCompletionActivity3.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(profileCompletionActivity3.activity, profileCompletionActivity3.getString(R.string.something_wrong));
        }
        profileCompletionActivity3.binding.button.setEnabled(true);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        ProfileCompletionActivity3 profileCompletionActivity3 = this.activity;
        profileCompletionActivity3.appHelper.hide();
        // A null body, which Retrofit returns for unsuccessful HTTP responses, ends in the
        // registration_failed snackbar.
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                UserProfile2 user = (UserProfile2) ((WebResponse) response.body()).getData();
                // Success needs a non-empty token; a true status with a null or empty token still
                // counts as a failed registration.
                if (user.getToken() != null && !user.getToken().isEmpty()) {
                    // The token is stored with its scheme prefix, so a token abc is saved as
                    // "Bearer abc", and the same prefixed value goes to saveUser below.
                    profileCompletionActivity3.primaryPrefs.putString("authToken", "Bearer " + user.getToken());
                    profileCompletionActivity3.primaryPrefs.putString("userId", user.getId());
                    String json = new Gson().toJson(user);
                    // The whole profile is serialised with Gson and stored under userProfile.
                    profileCompletionActivity3.primaryPrefs.putString("userProfile", json);
                    PrefsStore prefsStore = profileCompletionActivity3.primaryPrefs;
                    SharedPreferences.Editor editor = prefsStore.editor;
                    editor.putBoolean("isLogin", true);
                    // commit writes synchronously, so isLogin is persisted before MainActivity
                    // starts.
                    editor.commit();
                    profileCompletionActivity3.uiHelper.saveUser(user.getId(), user.getUsername(), user.getProfileImage(), "Bearer " + user.getToken(), user.getIsVerified());
                    Intent intent = new Intent(profileCompletionActivity3.activity, MainActivity.class);
                    intent.setFlags(268468224);
                    profileCompletionActivity3.startActivity(intent);
                    profileCompletionActivity3.finish();
                } else {
                    AppUtils.showSnackbar(profileCompletionActivity3.activity, profileCompletionActivity3.getString(R.string.registration_failed));
                }
            } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                // A false status that carries a server message shows that message in a warning
                // dialog; without a message, the registration_failed snackbar is used.
                AppUtils.showAlertDialog(profileCompletionActivity3.activity, profileCompletionActivity3.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
            } else {
                AppUtils.showSnackbar(profileCompletionActivity3.activity, profileCompletionActivity3.getString(R.string.registration_failed));
            }
        } else {
            AppUtils.showSnackbar(profileCompletionActivity3.activity, profileCompletionActivity3.getString(R.string.registration_failed));
        }
        // Reached after every branch, including the success path just after finish is requested.
        profileCompletionActivity3.binding.button.setEnabled(true);
    }
}
