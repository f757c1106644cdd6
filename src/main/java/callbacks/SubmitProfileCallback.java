/*
 * Answers the username availability check for profile completion step 1. One class serves both the
 * check made while typing and the check made on submit, told apart by procced. Only on submit does
 * it hide the loader, re-enable the button and report failures. A body with status true clears the
 * username error, and any other response marks the name unavailable.
 */
package callbacks;

import android.content.Intent;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserBasicInfo;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity1;
import com.elnevio.android.ui.activities.profileCompletion.ProfileCompletionActivity2;

import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answers the username check of profile completion step 1. While typing (procced false) it only
 * marks an unavailable username; on submit (procced true) an available one opens step 2 with the
 * profile so far and the picked picture.
 */
public final class SubmitProfileCallback implements Callback {

    public final ProfileCompletionActivity1 activity;
    public final boolean procced;
    /**
     * These are the name and username as entered when the check was sent, not read again from the
     * screen, so later typing does not change what step 2 receives.
     */
    public final String name;
    public final String userName;

    public SubmitProfileCallback(ProfileCompletionActivity1 activity, boolean procced, String name, String userName) {
        this.activity = activity;
        this.procced = procced;
        this.name = name;
        this.userName = userName;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ProfileCompletionActivity1 activity = this.activity;
        // The button is re-enabled before the result is read, so it comes back whether the name is
        // accepted or rejected.
        if (procced) {
            activity.appHelper.hide();
            activity.binding.button.setEnabled(true);
        }
        // A null body, such as an HTTP error, counts as unavailable; this callback never tries a
        // token refresh.
        if (response.body() != null && ((WebResponse) response.body()).isStatus()) {
            AppUtils.clearInputError(activity.activity, activity.binding.usernameLayout);
            if (procced) {
                // The profile joins this callback's name and username with the activity's mobile
                // number and code. The picked picture goes separately as the ImagePath extra.
                UserBasicInfo userProfile = new UserBasicInfo();
                userProfile.setName(name);
                userProfile.setUsername(userName);
                userProfile.setMobile(activity.mobileNumber);
                userProfile.setMobileCode(activity.mobileCode);
                Intent intent = new Intent(activity.activity, ProfileCompletionActivity2.class);
                intent.putExtra("UserProfile", userProfile);
                intent.putExtra("ImagePath", activity.imagePath);
                activity.startActivity(intent);
            }
        } else {
            // This error is set while typing as well as on submit.
            AppUtils.setInputError(activity.activity, activity.binding.usernameLayout, activity.getString(R.string.username_unavailable), R.color.colorLightGrey);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ProfileCompletionActivity1 activity = this.activity;
        // While typing, a failed check shows nothing and leaves the field's error state as it was.
        if (procced) {
            activity.appHelper.hide();
            activity.binding.button.setEnabled(true);
            if (t instanceof NoConnectionException) {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
            } else {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        }
    }
}
