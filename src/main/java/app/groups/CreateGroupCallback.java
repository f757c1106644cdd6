/*
 * Handles two results for CreateGroupActivity: the image chosen for the group icon, and the server
 * reply to the create-group request. The path from the result intent's ImagePath extra is stored
 * in iconFile and drawn with Glide into the profile view, and the edit overlay is then hidden. For
 * the network reply it hides progress; a true status closes the keyboard and shows the
 * group-created success dialog. A false status shows the server message or a generic snackbar. An
 * error body may trigger createGroup again once the auth-token helper returns true.
 */
package app.groups;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.groups.CreateGroupActivity;

import java.io.File;

import app.network.api.NoConnectionException;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateGroupCallback implements ActivityResultCallback, Callback {

    public final CreateGroupActivity activity;

    public CreateGroupCallback(CreateGroupActivity createGroupActivity) {
        this.activity = createGroupActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK, so cancelled or failed picks leave iconFile and the image
        // untouched.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // The path must arrive as the ImagePath string extra; an intent without it is ignored.
            if (intent == null || !intent.hasExtra("ImagePath")) {
                return;
            }
            String stringExtra = intent.getStringExtra("ImagePath");
            if (stringExtra != null) {
                File file = new File(stringExtra);
                CreateGroupActivity createGroupActivity = this.activity;
                createGroupActivity.iconFile = file;
                com.bumptech.glide.Glide.with(createGroupActivity.getApplicationContext()).load(stringExtra).into(createGroupActivity.binding.imageViewProfile);
                createGroupActivity.binding.imageViewEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        CreateGroupActivity createGroupActivity = this.activity;
        createGroupActivity.appHelper.hideProgress();
        if (th instanceof NoConnectionException) {
            AppUtils.showSnackbar(createGroupActivity.activity, createGroupActivity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(createGroupActivity.activity, createGroupActivity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        CreateGroupActivity createGroupActivity = this.activity;
        createGroupActivity.appHelper.hideProgress();
        if (response.body() != null) {
            if (!((WebResponse) response.body()).isStatus()) {
                // A false status with a null or blank message falls back to the generic text,
                // while a non-empty message is shown as a warning alert.
                if ((((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty())) {
                    AppUtils.showSnackbar(createGroupActivity.activity, createGroupActivity.getString(R.string.something_wrong));
                } else {
                    AppUtils.showAlertDialog(createGroupActivity.activity, createGroupActivity.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                }
            } else {
                AppUtils.hideKeyboard(createGroupActivity.activity);
                CreateGroupActivity.showSuccessDialog(createGroupActivity, createGroupActivity.getString(R.string.group_created_1), createGroupActivity.getString(R.string.group_created_2));
            }
        } else if (response.errorBody() != null) {
            if (AppUtils.refreshAuthTokenIfNeeded(createGroupActivity.activity, response.code(), response.errorBody())) {
                // After a true result from the token helper, the whole create request is repeated
                // through createGroup.
                int i = CreateGroupActivity.INITIAL_VALUE;
                createGroupActivity.createGroup();
            }
        } else {
            AppUtils.showSnackbar(createGroupActivity.activity, createGroupActivity.getString(R.string.something_wrong));
        }
    }
}
