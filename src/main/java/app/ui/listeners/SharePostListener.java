/*
 * Acts on SharePostActivity's public fields for three kinds of event: the editor's image result,
 * the Retrofit response or failure of the share request, and a dialog's confirm or cancel. The
 * image result sets hasUploadedImage and isLoading, which onResponse later reads to choose between
 * a success dialog and uploadImage. onConfirm closes the screen and opens MainActivity with the
 * flags 268468224 set on the Intent.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;

import java.io.File;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SharePostListener implements Callback, DialogCallback, ActivityResultCallback {
    public final SharePostActivity activity;

    public SharePostListener(SharePostActivity sharePostActivity) {
        this.activity = sharePostActivity;
    }

    @Override
    public void onConfirm() {
        SharePostActivity sharePostActivity = this.activity;
        // finish() only marks the activity to close, so its context and startActivity still work
        // on the next lines.
        sharePostActivity.finish();
        AppUtils.hideKeyboard(sharePostActivity.context);
        Intent intent = new Intent(sharePostActivity.context, MainActivity.class);
        intent.setFlags(268468224);
        sharePostActivity.startActivity(intent);
    }

    /**
     * Cancelling the dialog keeps the screen open and changes no state.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // Only a result code of -1 whose Intent carries an ImagePath extra is used; other
            // results leave the current image untouched.
            if (intent != null && intent.hasExtra("ImagePath")) {
                String imagePath = intent.getStringExtra("ImagePath");
                SharePostActivity sharePostActivity = this.activity;
                // pendingText is assigned before the null check, so an ImagePath extra holding
                // null still overwrites an earlier path, while the image view and flags stay as
                // they were.
                sharePostActivity.pendingText = imagePath;
                if (imagePath != null) {
                    sharePostActivity.imageFile = new File(sharePostActivity.pendingText);
                    Glide.with(sharePostActivity.getApplicationContext())
                            .load(sharePostActivity.pendingText)
                            .into(sharePostActivity.binding.postImage);
                    // Both flags are set only here. hasUploadedImage blocks the public-post
                    // success shortcut in onResponse, and isLoading makes an edit upload the image
                    // instead of ending with the update message.
                    sharePostActivity.hasUploadedImage = true;

                    sharePostActivity.isLoading = true;
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        SharePostActivity sharePostActivity = this.activity;
        sharePostActivity.loader.hide();
        // A NoConnectionException gets the no-connection text; every other failure gets the
        // generic error text.
        if (e instanceof NoConnectionException) {
            AppUtils.showMessage(sharePostActivity.context, sharePostActivity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showMessage(sharePostActivity.context, sharePostActivity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        SharePostActivity sharePostActivity = this.activity;
        sharePostActivity.loader.hide();

        if (response.body() != null) {
            WebResponse webResponse = (WebResponse) response.body();
            if (webResponse.isStatus()) {
                // In edit mode the image upload takes its id from the activity's post, not from
                // the response.
                if (sharePostActivity.isEditing) {
                    if (!sharePostActivity.isLoading) {
                        SharePostActivity.showSuccessDialog(sharePostActivity, sharePostActivity.getString(R.string.post_updated));
                    } else {
                        String string = sharePostActivity.post.getRecordId();
                        SharePostActivity.uploadImage(sharePostActivity, string);
                    }
                } else if (!sharePostActivity.isEventPost || sharePostActivity.allowsMedia) {
                    // The shortcut needs all three conditions: public checked, no edited image,
                    // and media allowed. Failing any one falls through to the image upload.
                    if (sharePostActivity.isPublicRadioChecked
                            && !sharePostActivity.hasUploadedImage
                            && sharePostActivity.allowsMedia) {
                        SharePostActivity.showSuccessDialog(sharePostActivity, sharePostActivity.getString(R.string.activity_shared_message));
                    } else if (((WebResponse) response.body()).getData() != null
                            && ((Post2) ((WebResponse) response.body()).getData()).getRecordId() != null
                            && !((Post2) ((WebResponse) response.body()).getData()).getRecordId().isEmpty()) {
                        String id = ((Post2) ((WebResponse) response.body()).getData()).getRecordId();
                        SharePostActivity.uploadImage(sharePostActivity, id);
                    } else {
                        AppUtils.showMessage(sharePostActivity.context, sharePostActivity.getString(R.string.something_wrong));
                    }
                } else {
                    SharePostActivity.showSuccessDialog(sharePostActivity, sharePostActivity.getString(R.string.activity_shared_message));
                }
            } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                Context context = sharePostActivity.context;
                String warnings =  sharePostActivity.getString(R.string.warning);
                String message = ((WebResponse) response.body()).getMessage();
                AppUtils.showAlertDialog(context, warnings, message, null, null, null, null);
            } else {
                AppUtils.showMessage(sharePostActivity.context, sharePostActivity.getString(R.string.something_wrong));
            }
        } else {
            AppUtils.showMessage(sharePostActivity.context, sharePostActivity.getString(R.string.something_wrong));
        }
    }
}
