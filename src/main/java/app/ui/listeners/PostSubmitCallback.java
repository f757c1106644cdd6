/*
 * Handles the network and UI callbacks for submitting a post and for loading suggestions, with
 * type choosing the branch. For type 0, a successful create or update with an image path in
 * unusedText starts a second, multipart call. That call attaches the image and its pixel size, and
 * ShareResultCallback handles its reply. Without an image, the success dialog shows at once. Other
 * types merge a page into mentionSuggestions and end the running search. Confirming the dialog
 * restarts at the main screen, and activity results store an edited image or a group.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.createPost.CreateFreeActivity2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

public final class PostSubmitCallback implements Callback, DialogCallback, ActivityResultCallback {

    public final int type;
    public final CreateFreeActivity2 activity;

    public PostSubmitCallback(CreateFreeActivity2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (type) {
            case 0:
                activity.loadingDialog.hide();
                if (response.body() != null) {
                    if (((WebResponse<?>) response.body()).isStatus()) {
                        // When editing, the post's own id is reused. When creating, the id comes
                        // from the Post2 the server returned, so the image is attached to the
                        // record just made.
                        String postId = activity.isEditing ? activity.post.getRecordId() : ((Post2) ((WebResponse<?>) response.body()).getData()).getRecordId();
                        String successMessage = activity.getString(activity.isEditing ? R.string.post_updated : R.string.activity_shared_message);
                        if (activity.unusedText != null && !activity.unusedText.isEmpty()) {
                            File file = new File(activity.unusedText);
                            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                            // inJustDecodeBounds reads only the file header and fills outWidth and
                            // outHeight without loading pixels. When the file cannot be decoded,
                            // both stay -1 and are sent that way.
                            bmOptions.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
                            int imageHeight = bmOptions.outHeight;
                            int imageWidth = bmOptions.outWidth;
                            // The dialog hidden above is shown again for the upload.
                            // ShareResultCallback hides it when that call ends.
                            activity.loadingDialog.show();
                            MultipartBody.Builder builderParams = new MultipartBody.Builder();
                            builderParams.setType(MultipartBody.FORM);
                            builderParams.addFormDataPart("post_id", postId);
                            MediaType dataTypeImage = MediaType.Companion.get("multipart/form-data");
                            String fileName = file.getName();
                            // The file goes as the single part media[0] under its own file name,
                            // beside post_id and the measured height and width.
                            builderParams.addFormDataPart("media[0]", fileName, RequestBody.create(file, dataTypeImage));
                            builderParams.addFormDataPart("height", String.valueOf(imageHeight));
                            builderParams.addFormDataPart("width", String.valueOf(imageWidth));
                            MultipartBody imageBody = builderParams.build();
                            if (activity.isEditing) {
                                activity.apiService.updatePost(activity.primaryPrefs.getString("authToken"), imageBody).enqueue(new ShareResultCallback(activity, 0));
                            } else {
                                activity.apiService.createPost(activity.primaryPrefs.getString("authToken"), imageBody).enqueue(new ShareResultCallback(activity, 0));
                            }
                        } else {
                            // With no stored image path, this first response already completes the
                            // flow.
                            CreateFreeActivity2.showSuccessDialog(activity, successMessage);
                        }

                    } else {
                        // A refusal with a server message shows that message in an alert. A
                        // refusal without one, like a missing body, shows a generic snackbar.
                        if (((WebResponse<?>) response.body()).getMessage() != null && !((WebResponse<?>) response.body()).getMessage().isEmpty()) {
                            AppUtils.showAlertDialog(activity.activity, activity.getString(R.string.warning), (((WebResponse<?>) response.body()).getMessage()), null, null, null, null);
                        } else {
                            AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                        }
                    }
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                break;
            default:
                activity.loadingDialog.hide();
                // The paging values arrive as strings. Each updates its field only when present
                // and non-empty, so a response without them keeps the earlier numbers.
                if (response.body() != null && ((WebResponse<?>) response.body()).isStatus()) {
                    if (((WebResponse<?>) response.body()).getCurrent_page() != null && !((WebResponse<?>) response.body()).getCurrent_page().isEmpty()) {
                        // mentionMode holds the current page. When it is 1, the list is cleared
                        // before the new items are added; for any other page they are appended.
                        activity.mentionMode = (AppUtils.parseRoundedInt(((WebResponse<?>) response.body()).getCurrent_page()));
                    }
                    if (((WebResponse<?>) response.body()).getTotal_pages() != null && !((WebResponse<?>) response.body()).getTotal_pages().isEmpty()) {
                        activity.defaultSelection = (AppUtils.parseRoundedInt(((WebResponse<?>) response.body()).getTotal_pages()));
                    }
                    // The data is cast to ArrayList. An empty page adds nothing and keeps the
                    // suggestions already shown.
                    if (((WebResponse<?>) response.body()).getData() != null && !((ArrayList) ((WebResponse<?>) response.body()).getData()).isEmpty()) {
                        if (activity.mentionMode == 1) {
                            activity.mentionSuggestions.clear();
                        }
                        activity.mentionSuggestions.addAll((Collection) ((WebResponse<?>) response.body()).getData());
                    }
                }
                // The adapter refresh and the isSearching reset run even when the server refused,
                // so another search can start. An empty list also hides the suggestions panel.
                activity.participantAdapter.notifyDataSetChanged();
                if (activity.mentionSuggestions.isEmpty()) {
                    activity.binding.suggestionsLayout.setVisibility(View.GONE);
                }
                activity.isSearching = false;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (type) {
            case 0:
                activity.loadingDialog.hide();
                // A NoConnectionException gets its own message. Every other failure shows the
                // generic error.
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                break;
            default:
                activity.loadingDialog.hide();
                // A failed suggestion load shows nothing but clears isSearching, so later searches
                // are not held back.
                activity.isSearching = false;
        }
    }

    @Override
    public void onConfirm() {
        activity.finish();
        AppUtils.hideKeyboard(activity.activity);
        Intent intent = new Intent(activity.activity, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back from the main
        // screen cannot return to the finished form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onActivityResult(Object o) {
        // type 2 reads an edited image path. Every other type reads a group.
        switch (type) {
            case 2:
                ActivityResult activityResult3 = (ActivityResult) o;
                if (activityResult3.getResultCode() == RESULT_OK) {
                    if (activityResult3.getData() != null) {
                        if (activityResult3.getData().hasExtra("ImagePath")) {
                            String photo = activityResult3.getData().getStringExtra("ImagePath");
                            activity.unusedText = photo;
                            if (activity.unusedText != null) {
                                // Glide is given the application context, so the load is not tied
                                // to this screen's lifecycle. hasImage is set only when a path
                                // actually arrived.
                                Glide.with(activity.getApplicationContext()).load(activity.unusedText).into(activity.binding.previewImage);
                                activity.hasImage = true;
                            }
                        }
                    }
                }
                break;
            default:
                ActivityResult activityResult1 = (ActivityResult) o;
                if (activityResult1.getResultCode() == RESULT_OK) {
                    // An OK result without a group extra clears the group. A result that is not OK
                    // keeps the current group.
                    if (activityResult1.getData() != null && activityResult1.getData().hasExtra("group")) {
                        // The group comes as a JSON string that Gson decodes into a Group.
                        Group group = (Group) new Gson().fromJson(activityResult1.getData().getStringExtra("group"), Group.class);
                        activity.groupId = group.getId();
                        activity.binding.groupText.setText(group.getName());
                    } else {
                        activity.groupId = "";
                        activity.binding.groupText.setText("");
                    }
                }
        }
    }
}
