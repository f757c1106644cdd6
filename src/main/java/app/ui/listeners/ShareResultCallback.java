/*
 * Finishes the image upload that follows a post create or update, and handles three kinds of
 * activity result chosen by type. After the upload it hides the loading dialog. For an edit it
 * shows success, a server message, or an error. For a new post it shows the shared message
 * whatever the upload's outcome. Type 1 stores and previews an image path, type 2 stores a picked
 * location, and any other type stores the chosen team and position.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import static android.app.Activity.RESULT_OK;

import android.os.BaseBundle;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.api.NoConnectionException;
import app.update.AppUtils;

public final class ShareResultCallback implements Callback, ActivityResultCallback {

    public final CreateFreeActivity2 activity;

    public final int type;

    public ShareResultCallback(CreateFreeActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        switch (type) {
            case 1:
                ActivityResult activityResult2 = (ActivityResult) o;
                if (activityResult2.getResultCode() == RESULT_OK) {
                    if (activityResult2.getData() != null) {
                        if (activityResult2.getData().hasExtra("ImagePath")) {
                            String photo = activityResult2.getData().getStringExtra("ImagePath");
                            activity.unusedText = photo;
                            // hasImage becomes true only when a path is actually present.
                            if (activity.unusedText != null) {
                                Glide.with(activity.getApplicationContext()).load(activity.unusedText).into(activity.binding.previewImage);
                                activity.hasImage = true;
                            }
                        }
                    }
                }
                break;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) o;
                if (activityResult3.getResultCode() == RESULT_OK) {
                    if (activityResult3.getData() != null) {
                        BaseBundle intentExtras = activityResult3.getData().getExtras();
                        if (intentExtras != null) {
                            try {
                                // A missing key falls back to 0 for the coordinates and an empty
                                // string for the address, so a result without an address clears
                                // the location label.
                                activity.pickedLatitude = intentExtras.getDouble("Latitude", 0);
                                activity.pickedLongitude = intentExtras.getDouble("Longitude", 0);
                                activity.locationName = intentExtras.getString("Address", "");
                                activity.binding.locationText.setText(activity.locationName);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                break;
            default:
                ActivityResult activityResult1 = (ActivityResult) o;
                if (activityResult1.getResultCode() == RESULT_OK) {
                    if (activityResult1.getData() != null) {
                        BaseBundle intentExtras2 = activityResult1.getData().getExtras();
                        if (intentExtras2 != null) {
                            try {
                                // Both values default to 0 when absent. FootballTeamClickListener
                                // sends teamSize back only when teamPositionType matches the team
                                // being opened.
                                activity.teamPositionType = intentExtras2.getInt("Team", 0);
                                activity.teamSize = intentExtras2.getInt("TeamPosition", 0);
                                intentExtras2.getString("TeamName", "");
                                // The label shows a fixed confirmation text, not the name of the
                                // chosen position.
                                activity.binding.positionText.setText(activity.getString(R.string.position_selected));
                            } catch (Exception e) {
                            }
                        }
                    }
                }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.loadingDialog.hide();
        // Only an edit looks at the upload's reply. For a new post the create call has already
        // succeeded, so the shared message is shown directly.
        if (activity.isEditing) {
            if (response.body() != null) {
                if (((WebResponse<?>) response.body()).isStatus()) {
                    if (activity.isEditing) {
                        CreateFreeActivity2.showSuccessDialog(activity, activity.getString(R.string.post_updated));
                    } else {
                        CreateFreeActivity2.showSuccessDialog(activity, activity.getString(R.string.activity_shared_message));
                    }
                } else {
                    // A server refusal with a message shows it in an alert. Otherwise, or when the
                    // body is missing, a generic snackbar appears.
                    if (((WebResponse<?>) response.body()).getMessage() != null && !((WebResponse<?>) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.warning), (((WebResponse<?>) response.body()).getMessage()), null, null, null, null);
                    } else {
                        AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    }
                }
            } else {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        } else {
            CreateFreeActivity2.showSuccessDialog(activity, activity.getString(R.string.activity_shared_message));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.loadingDialog.hide();
        // Only an edit tells a missing connection apart from other errors.
        if (activity.isEditing) {
            if (t instanceof NoConnectionException) {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
            } else {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        } else {
            // For a new post, the post call had already succeeded, so a failed image upload still
            // ends with the shared message.
            CreateFreeActivity2.showSuccessDialog(activity, activity.getString(R.string.activity_shared_message));
        }
    }
}
