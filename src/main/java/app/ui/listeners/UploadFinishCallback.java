/*
 * Ends the post upload flow and records edited images for UploadPostActivity. onFailure and
 * onResponse run the same four steps: hide the loader, hide the keyboard, start MainActivity with
 * the flags 268468224, and finish the activity. So the screen closes whatever the media upload
 * returned. onActivityResult appends an ImagePath from a -1 result to selectedImages and refreshes
 * mediaAdapter.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;

import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.update.AppUtils;

public final class UploadFinishCallback implements ActivityResultCallback, Callback {
    public final UploadPostActivity activity;

    public UploadFinishCallback(UploadPostActivity uploadPostActivity) {
        this.activity = uploadPostActivity;
    }

    @Override
    public void onActivityResult(Object data) {
        ActivityResult activityResult = (ActivityResult) data;
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null && intent.hasExtra("ImagePath")) {
                String imagePath = intent.getStringExtra("ImagePath");
                if (imagePath != null) {
                    UploadPostActivity uploadPostActivity = this.activity;
                    // The path is added to the list first, then notifyDataSetChanged makes the
                    // adapter redraw with it; a null extra adds nothing.
                    uploadPostActivity.selectedImages.add(imagePath);
                    uploadPostActivity.mediaAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        // A failed upload shows no message; the user reaches the main screen the same way as on
        // success.
        this.activity.loader.hide();
        AppUtils.hideKeyboard(this.activity.context);
        Intent intent = new Intent(this.activity.context, MainActivity.class);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.loader.hide();
        AppUtils.hideKeyboard(activity.context);
        Intent intent = new Intent(activity.context, MainActivity.class);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        activity.finish();
    }
}
