/*
 * Serves UploadPostActivity as a Retrofit callback for two requests and as an image result
 * receiver; the action field chooses the behaviour. Action 1 handles post creation: on success it
 * either sends the selected images as one multipart upload handled by UploadFinishCallback, or
 * goes to MainActivity when none are selected. Any other action handles a paged mention search,
 * filling mentionCandidates. onActivityResult appends edited image paths to selectedImages, the
 * list the action 1 upload reads.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.models.Post2;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.MainActivity;
import com.elnevio.android.ui.activities.createPost.UploadPostActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.api.NoConnectionException;
import app.update.AppUtils;

public final class UploadPostCallback implements ActivityResultCallback, Callback {
    /**
     * 1 selects the post-creation branches; every other value selects the mention-search branches
     * in both onFailure and onResponse.
     */
    public final int action;
    public final UploadPostActivity activity;

    public UploadPostCallback(UploadPostActivity uploadPostActivity, int i) {
        this.action = i;
        this.activity = uploadPostActivity;
    }

    @Override
    public void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            // A -1 result whose Intent has a non-null ImagePath extra is appended; anything else
            // leaves selectedImages as it was.
            if (intent != null && intent.hasExtra("ImagePath")) {
                String imagePath = intent.getStringExtra("ImagePath");
                if (imagePath != null) {
                    UploadPostActivity uploadPostActivity = this.activity;
                    uploadPostActivity.selectedImages.add(imagePath);
                    uploadPostActivity.mediaAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        switch (action) {
            case 1:
                {
                    UploadPostActivity uploadPostActivity = this.activity;
                    uploadPostActivity.loader.hide();
                    // A NoConnectionException shows the no-connection text and any other failure
                    // the generic error; the screen stays open.
                    if (e instanceof NoConnectionException) {
                        AppUtils.showMessage(uploadPostActivity.context, uploadPostActivity.getString(R.string.no_internet_connection));
                    } else {
                        AppUtils.showMessage(uploadPostActivity.context, uploadPostActivity.getString(R.string.something_wrong));
                    }
                    return;
                }
            default:
                {
                    UploadPostActivity uploadPostActivity = this.activity;
                    uploadPostActivity.loader.hide();
                    // The flag is cleared on failure as well as on success, so it never stays set
                    // after the search request ends.
                    uploadPostActivity.searchInProgress = false;
                    return;
                }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (action) {
            case 1:
                {
                    // Post created: upload the selected images to it, or go home if there are none
                    UploadPostActivity uploadPostActivity = this.activity;
                    uploadPostActivity.loader.hide();
                    if (response.body() != null) {
                        if (((WebResponse) response.body()).isStatus()) {
                            // With no images selected nothing more is sent, so the keyboard is
                            // hidden and MainActivity is started with flags 268468224 before this
                            // activity finishes.
                            if (!uploadPostActivity.selectedImages.isEmpty()) {
                                // The data is cast to Post2 here. If data is null, no upload
                                // follows and only the generic error is shown.
                                if (((WebResponse) response.body()).getData() != null) {
                                    String postId = ((Post2) ((WebResponse) response.body()).getData()).getRecordId();
                                    uploadPostActivity.loader.show();
                                    // The form body holds a post_id part followed by one file part
                                    // per image, in list order. Example: paths /a/x.jpg and
                                    // /b/y.jpg give the parts post_id, media[0] named x.jpg and
                                    // media[1] named y.jpg.
                                    MultipartBody.Builder builder = new MultipartBody.Builder();
                                    builder.setType(MultipartBody.FORM);
                                    builder.addFormDataPart("post_id", postId);
                                    for (int i = 0; i < uploadPostActivity.selectedImages.size(); i++) {
                                        File file = new File((String) uploadPostActivity.selectedImages.get(i));
                                        String partName = "media[" + i + "]";
                                        String name = file.getName();
                                        // Each file part is sent with the media type
                                        // multipart/form-data, whatever the image format.
                                        builder.addFormDataPart(partName, name,
                                                RequestBody.create(file,
                                                MediaType.Companion.get("multipart/form-data")));
                                    }
                                    MultipartBody body = builder.build();
                                    // The request uses the authToken preference, and its result
                                    // goes to UploadFinishCallback, which returns to MainActivity
                                    // on both success and failure.
                                    uploadPostActivity.apiService.uploadPostMedia(uploadPostActivity.preferences.getString("authToken"), body)
                                            .enqueue(new UploadFinishCallback(uploadPostActivity));
                                } else {
                                    AppUtils.showMessage(uploadPostActivity.context,
                                            uploadPostActivity.getString(R.string.something_wrong));
                                }
                            } else {
                                AppUtils.hideKeyboard(uploadPostActivity.context);
                                Intent intent = new Intent(uploadPostActivity.context, MainActivity.class);
                                intent.setFlags(268468224);
                                uploadPostActivity.startActivity(intent);
                                uploadPostActivity.finish();
                            }
                        } else if (((WebResponse) response.body()).getMessage() != null
                                && !((WebResponse) response.body()).getMessage().isEmpty()) {
                            // A false status with a non-empty message is shown in an error dialog;
                            // without a message the generic error text appears.
                            AppUtils.showAlertDialog(uploadPostActivity.context, uploadPostActivity.getString(R.string.error),
                                    ((WebResponse) response.body()).getMessage(), Boolean.FALSE, null, null, null);
                        } else {
                            AppUtils.showMessage(uploadPostActivity.context, uploadPostActivity.getString(R.string.something_wrong));
                        }
                    } else {
                        AppUtils.showMessage(uploadPostActivity.context, uploadPostActivity.getString(R.string.something_wrong));
                    }
                    return;
                }
            default:
                {
                    // Paged list: page 1 replaces the items, later pages are appended
                    UploadPostActivity uploadPostActivity = this.activity;
                    uploadPostActivity.loader.hide();
                    // Paging fields and items are read only from a non-null body with a true
                    // status; any other response leaves the list's earlier contents.
                    if (response.body() != null && ((WebResponse) response.body()).isStatus()) {
                        // currentPage and totalPages change only when the response carries a
                        // non-empty value. A missing current_page therefore leaves the previous
                        // page number to decide below whether the list is cleared.
                        if (((WebResponse) response.body()).getCurrent_page() != null
                                && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            uploadPostActivity.currentPage = AppUtils.parseInt(((WebResponse) response.body()).getCurrent_page());
                        }
                        if (((WebResponse) response.body()).getTotal_pages() != null
                                && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                            uploadPostActivity.totalPages = AppUtils.parseInt(((WebResponse) response.body()).getTotal_pages());
                        }
                        // The data is cast to ArrayList. Example: current_page "1" with three
                        // items clears mentionCandidates and leaves those three; a following page
                        // "2" with two items appends them, giving five. A null or empty data list
                        // changes nothing, even on page 1.
                        if (((WebResponse) response.body()).getData() != null
                                && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            if (uploadPostActivity.currentPage == 1) {
                                uploadPostActivity.mentionCandidates.clear();
                            }
                            uploadPostActivity.mentionCandidates.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                    }
                    // The adapter refresh and itemsLayout visibility run after every response,
                    // failed ones included, so visibility matches whether mentionCandidates holds
                    // any items.
                    uploadPostActivity.mentionAdapter.notifyDataSetChanged();
                    if (!uploadPostActivity.mentionCandidates.isEmpty()) {
                        uploadPostActivity.binding.itemsLayout.setVisibility(View.VISIBLE);
                    } else {
                        uploadPostActivity.binding.itemsLayout.setVisibility(View.GONE);
                    }
                    uploadPostActivity.searchInProgress = false;
                    return;
                }
        }
    }
}
