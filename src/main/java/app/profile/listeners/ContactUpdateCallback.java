/*
 * Receives results for the edit profile screen from two sources: activity results from the
 * contact-update and image screens, and Retrofit replies that carry a user profile. For activity
 * results, mode 0 copies a returned mobile number or email into the matching field, and any other
 * mode takes an image path, stores it in activity.imagePath and previews it with Glide. A
 * successful profile reply replaces activity.userProfile and calls populateProfile. An error body
 * can trigger a token refresh followed by a fresh profile fetch, which reuses this class with mode
 * 2.
 */
package app.profile.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.content.Intent;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.profile.EditProfileActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContactUpdateCallback implements ActivityResultCallback, Callback {
    // 0: updated mobile or email, otherwise: new profile image
    public final int mode;
    public final EditProfileActivity activity;

    public ContactUpdateCallback(EditProfileActivity activity, int mode) {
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
                    // Both extras must be present, so a result that carries only one of them is
                    // ignored.
                    if (data != null && data.hasExtra("From") && data.hasExtra("Value")) {
                        String source = data.getStringExtra("From");
                        String value = data.getStringExtra("Value");
                        // The From extra is matched case-insensitively against the update_mobile
                        // and update_email strings, so the other screen must send one of those
                        // same texts; any other value changes nothing.
                        if (source != null && source.equalsIgnoreCase(activity.getString(R.string.update_mobile))) {
                            activity.binding.editTextMobileNumber.setText(value);
                        } else if (source != null && source.equalsIgnoreCase(activity.getString(R.string.update_email))) {
                            activity.binding.editTextEmailId.setText(value);
                        }
                    }
                }
                return;
            default:
                // Every mode other than 0 treats the result as an image pick, and a cancelled
                // result or a missing ImagePath extra keeps the current image.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && data.hasExtra("ImagePath")) {
                        String path = data.getStringExtra("ImagePath");
                        if (path != null) {
                            // The path is kept in activity.imagePath and then shown in the
                            // preview.
                            activity.imagePath = path;
                            Glide.with(activity.getApplicationContext())
                                    .load(activity.imagePath)
                                    .into(activity.binding.imageViewUser);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The indicator is hidden first so that every branch below leaves it off, except the
        // retry, which turns it back on.
        activity.appHelper.hideLoading();
        if (response.body() != null) {
            if (((WebResponse<UserProfile2>)response.body()).isStatus()) {
                if (((WebResponse<UserProfile2>)response.body()).getData() != null) {
                    activity.userProfile = ((WebResponse<UserProfile2>)response.body()).getData();
                    activity.populateProfile();
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.activity.getString(R.string.something_wrong));
                }
            } else {
                // A false status with a server message shows that message in a dialog titled with
                // the error string; without a message, the generic snackbar appears.
                if (((WebResponse<UserProfile2>)response.body()).getMessage() != null
                        && !((WebResponse<UserProfile2>)response.body()).getMessage().isEmpty()) {
                    AppUtils.showAlertDialog(activity.activity, activity.activity.getString(R.string.error),
                            ((WebResponse<UserProfile2>)response.body()).getMessage(), false,
                            null, null, null);
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.activity.getString(R.string.something_wrong));
                }
            }
        } else if (response.errorBody() != null) {
            // The error body and HTTP code go to refreshAuthTokenIfNeeded. Only when that returns
            // true is the profile fetched again, using whatever primaryPrefs then holds under
            // authToken; a false return shows nothing here.
            if (AppUtils.refreshAuthTokenIfNeeded(activity.activity, response.code(), response.errorBody())) {
                // Retry get profile
                activity.appHelper.showLoading();
                String authToken = activity.primaryPrefs.getString("authToken");
                // Mode 2 matters only to onActivityResult, because onResponse handles this reply
                // the same way, so a repeated error can lead to another refresh and fetch.
                activity.apiService.getCurrentUserProfile(authToken).enqueue(new ContactUpdateCallback(activity, 2));
            }
        } else {
            AppUtils.showSnackbar(activity.activity, activity.activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.appHelper.hideLoading();
        // A network failure ends the wait with a snackbar that tells a missing connection apart
        // from any other error.
        if (t instanceof NoConnectionException) {
            AppUtils.showSnackbar(activity.activity, activity.activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(activity.activity, activity.activity.getString(R.string.something_wrong));
        }
    }
}
