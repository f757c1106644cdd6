/*
 * Serves the edit profile screen both as an activity-result callback and as the Retrofit callback
 * for saving the profile. For activity results, mode 0 takes an edited image path into
 * activity.imagePath and previews it, and any other mode replaces the sports or social service
 * list and refreshes its label. A successful save stores the returned token, the user id and a
 * Gson copy of the profile in primaryPrefs, then closes the screen. Errors show a dialog or a
 * snackbar, and an error body can refresh the token and call saveProfile again.
 */
package app.profile.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.content.Intent;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.profile.EditProfileActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProfileSaveCallback implements ActivityResultCallback, Callback {
    // 0: new profile image, otherwise: selected services
    public final int mode;
    public final EditProfileActivity activity;

    public ProfileSaveCallback(EditProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        switch (mode) {
            case 0:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // Only RESULT_OK with an ImagePath extra changes the image; anything else
                    // keeps activity.imagePath as it was.
                    if (data != null && data.hasExtra("ImagePath")) {
                        String path = data.getStringExtra("ImagePath");
                        if (path != null) {
                            activity.imagePath = path;
                            Glide.with(activity.getApplicationContext())
                                    .load(activity.imagePath)
                                    .into(activity.binding.imageViewUser);
                        }
                    }
                }
                return;
            default:
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    // The From extra picks the list by a case-insensitive match against the sports
                    // and social strings. Any other value, or a null Services list, leaves both
                    // lists as they were.
                    if (data != null && data.hasExtra("From") && data.hasExtra("Services")) {
                        String source = data.getStringExtra("From");
                        ArrayList services = data.getParcelableArrayListExtra("Services");
                        if (services != null) {
                            if (source != null && source.equalsIgnoreCase(activity.getString(R.string.sports))) {
                                // The list is cleared before addAll so that it holds exactly the
                                // returned selection rather than the old and new items together.
                                activity.sportsServices.clear();
                                activity.sportsServices.addAll(services);
                                activity.updateSportsLabel();
                            } else if (source != null && source.equalsIgnoreCase(activity.getString(R.string.social))) {
                                activity.socialServices.clear();
                                activity.socialServices.addAll(services);
                                activity.updateSocialLabel();
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.appHelper.hideLoading();
        if (response.body() != null) {
            if (((WebResponse<UserProfile2>)response.body()).isStatus()) {
                if (((WebResponse<UserProfile2>)response.body()).getData() != null) {
                    try {
                        UserProfile2 profile = ((WebResponse<UserProfile2>)response.body()).getData();
                        // The token is stored with a Bearer prefix under authToken, the key whose
                        // value ContactUpdateCallback passes unchanged to getCurrentUserProfile.
                        // With no token in the reply, the stored token and the saved user are
                        // kept.
                        if (profile.getToken() != null && !profile.getToken().isEmpty()) {
                            activity.primaryPrefs.putString("authToken", "Bearer " + profile.getToken());
                            activity.uiHelper.saveUser(
                                    profile.getId(),
                                    profile.getUsername(),
                                    profile.getProfileImage(),
                                    "Bearer " + profile.getToken(),
                                    profile.getIsVerified());
                        }
                        // userId and the JSON form of the whole profile are written on every
                        // successful save, whether or not a token came back, and the screen then
                        // finishes.
                        activity.primaryPrefs.putString("userId", profile.getId());
                        Gson gson = new Gson();
                        String json = gson.toJson(profile);
                        activity.primaryPrefs.putString("userProfile", json);
                        activity.finish();
                    } catch (Exception ignored) {
                    }
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
            } else if (((WebResponse<UserProfile2>)response.body()).getMessage() != null
                    && !((WebResponse<UserProfile2>)response.body()).getMessage().isEmpty()) {
                // A false status with a server message shows that message in a dialog titled with
                // the warning string; without a message, the generic snackbar appears.
                AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.warning),
                        ((WebResponse<UserProfile2>)response.body()).getMessage(),
                        null, null, null, null);
            } else {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        } else if (response.errorBody() != null) {
            // Only when the error body leads to a token refresh is the whole save sent again
            // through saveProfile; otherwise nothing more is shown.
            if (AppUtils.refreshAuthTokenIfNeeded(activity.activity, response.code(), response.errorBody())) {
                // Retry save
                activity.saveProfile();
            }
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.appHelper.hideLoading();
        // A NoConnectionException gets the no-connection message, and every other failure gets the
        // generic one.
        if (t instanceof NoConnectionException) {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }
}
