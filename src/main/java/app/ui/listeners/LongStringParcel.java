/*
 * Serves two roles for the free-config create screen. As an activity-result callback it stores the
 * team and position chosen on the position screen. As a Retrofit callback it handles the reply to
 * the media upload sent by PostSubmitCallback2. Both paths read or write state held by the
 * activity, such as teamAPositionType, positionCount, editMode and loader, and the loader shown
 * before the upload is hidden here on either outcome.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.createPost.CreateFreeConfigActivity;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Handles the chosen team position and the result of the media upload.
public final class LongStringParcel implements ActivityResultCallback,
    Callback<WebResponse> {

    public final CreateFreeConfigActivity activity;

    public LongStringParcel(CreateFreeConfigActivity activity){
        this.activity = activity;
    }
    /**
     * The raw result is cast to ActivityResult because the callback is declared without a type
     * argument.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data;
            if ((data = activityResult.getData()) != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    try {
                        // These are the same keys TeamChoiceClickListener sends to the position
                        // screen, where Team is 1 or 2. Missing values fall back to 0.
                        activity.teamAPositionType = bundle.getInt("Team", 0);
                        activity.positionCount = bundle.getInt("TeamPosition", 0);
                        String name = bundle.getString("TeamName", "");
                        activity.binding.positionText.setText(activity.getString(R.string.position_selected));
                    } catch (Exception ignore) {

                    }
                }
            }
        }
    }

    @Override
    public void onFailure(Call<WebResponse> call, Throwable error) {
        // Hidden first so the loader shown before the upload is cleared whatever the outcome.
        activity.loader.hide();
        // In create mode the post already exists from the earlier request, so a failed upload
        // still ends with the shared-message dialog.
        if (activity.editMode){
            // NoConnectionException gets the offline message, and any other error gets a generic
            // one.
            if (error instanceof NoConnectionException){
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
            }
            else {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        }
        else {
            CreateFreeConfigActivity.showSuccessDialog(activity, activity.getString(R.string.activity_shared_message));
        }
    }

    @Override
    public void onResponse(Call<WebResponse> call, Response<WebResponse> response) {
        activity.loader.hide();
        // Outside edit mode the body is not inspected, and the shared-message dialog is shown.
        if (activity.editMode) {
            if (response.body() != null) {
                if (response.body().isStatus()) {
                    if (activity.editMode){
                        CreateFreeConfigActivity.showSuccessDialog(activity, activity.getString(R.string.post_updated));
                    }
                    else {
                        CreateFreeConfigActivity.showSuccessDialog(activity, activity.getString(R.string.activity_shared_message));
                    }
                }
                else {
                    // A refusal that carries a server message is shown in a warning dialog. A null
                    // or empty message falls back to the generic snackbar.
                    if (response.body().getMessage() != null &&
                            !response.body().getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.warning),
                                response.body().getMessage(), null,
                                null, null, null);
                    }
                    else {
                        AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    }
                }
            }
            else {
                AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
            }
        }
        else {
            CreateFreeConfigActivity.showSuccessDialog(activity, activity.getString(R.string.activity_shared_message));
        }
    }
}
