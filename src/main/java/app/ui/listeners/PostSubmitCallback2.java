/*
 * Handles the reply to the request that creates or updates a post on the free-config screen, and
 * the confirm action of the success dialog. On a successful reply with a chosen image, it uploads
 * the image as a multipart form and hands the upload reply to LongStringParcel. Without an image
 * it shows the success dialog directly. Confirming that dialog clears the task and opens the main
 * screen, while edit mode, the loader, the image path and the API service all come from the
 * activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeConfigActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Post submit callback.
public final class PostSubmitCallback2 implements Callback<WebResponse<Post2>>, DialogCallback {

    public final CreateFreeConfigActivity activity;

    public PostSubmitCallback2(CreateFreeConfigActivity activity){
        this.activity = activity;
    }
    @Override
    public void onConfirm() {
        activity.finish();
        AppUtils.hideKeyboard(activity.activity);
        Intent intent = new Intent(activity.activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        // Do nothing.
    }

    @Override
    public void onFailure(Call<WebResponse<Post2>> call, Throwable error) {
        // Hidden on every outcome, and shown again below only if an image upload follows.
        activity.loader.hide();
        if (error instanceof NoConnectionException){
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
        }
        else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResponse(Call<WebResponse<Post2>> call, Response<WebResponse<Post2>> response) {
        activity.loader.hide();
        if (response.body() != null) {
            if (response.body().isStatus()) {
                Post2 post;
                // In edit mode the post id comes from the post being edited; otherwise it comes
                // from the post returned in the reply.
                if (activity.editMode) {
                    post = activity.post;
                } else {
                    post = response.body().getData();
                }
                String postId = post.getRecordId();
                String message;
                if (activity.editMode) {
                    message = activity.getString(R.string.post_updated);
                } else {
                    message = activity.getString(R.string.activity_shared_message);
                }
                // A null or empty path means no image was picked, so the flow ends with the
                // success dialog.
                if (activity.imagePath != null && !activity.imagePath.isEmpty()) {

                    File file = new File(activity.imagePath);

                    // Read only the image dimensions, without decoding the pixels.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeFile fills only outHeight and outWidth
                    // and returns no bitmap. Both values are -1 if the file cannot be decoded.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;

                    activity.loader.show();
                    MultipartBody.Builder builder = new MultipartBody.Builder();
                    builder.setType(MultipartBody.FORM);
                    // The form carries the post id, the file as media[0], and its height and width
                    // as text fields.
                    builder.addFormDataPart("post_id", postId);
                    builder.addFormDataPart("media[0]", file.getName(), RequestBody.create(file, MediaType.Companion.get("multipart/form-data")));
                    builder.addFormDataPart("height", String.valueOf(imageHeight));
                    builder.addFormDataPart("width", String.valueOf(imageWidth));

                    MultipartBody requestBody = builder.build();

                    Call shareCall;

                    // The same multipart body goes to updatePost in edit mode and to createPost
                    // otherwise, each with the stored auth token.
                    if (activity.editMode) {
                        shareCall = activity.apiService.updatePost(activity
                                .primaryPrefs.getString("authToken"), requestBody);
                    } else {
                        shareCall = activity.apiService.createPost(activity
                                .primaryPrefs.getString("authToken"), requestBody);
                    }
                    // LongStringParcel hides the loader again and shows the outcome of the upload.
                    shareCall.enqueue(new LongStringParcel(activity));
                }
                else {
                    CreateFreeConfigActivity.showSuccessDialog(activity, message);
                }
            } else {
                // A false status with a server message shows that message in a warning dialog;
                // otherwise a generic snackbar appears.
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
        } else {
            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
        }
    }
}
