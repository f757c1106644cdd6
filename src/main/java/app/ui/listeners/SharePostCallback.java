/*
 * Serves as both a Retrofit callback and an activity-result callback for the share-post screen,
 * with the mode fixed at construction choosing the branch. As a result callback, mode 2 applies a
 * group chosen in another screen, and any other mode shows an edited image path as the preview. As
 * a Retrofit callback, mode 0 handles a page of mention suggestions, and any other mode handles
 * the share or update request. Every network branch dismisses the progress dialog before anything
 * else.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Group;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.createPost.SharePostActivity;

import app.network.api.NoConnectionException;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SharePostCallback implements Callback, ActivityResultCallback {
  public final int mode;
  public final SharePostActivity activity;

  public SharePostCallback(SharePostActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  @Override
  public void onActivityResult(Object obj) {
    switch (this.mode) {
      case 2:
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
          SharePostActivity activity = this.activity;
          Intent intent = result.getData();
          // A RESULT_OK without a group extra clears both the group id and its label.
          if (intent == null || !intent.hasExtra("group")) {
            activity.groupId = "";
            activity.binding.groupNameText.setText("");
          } else {
            // The group arrives as a JSON string and is rebuilt with Gson to read its id and name.
            Group group = (Group) new Gson().fromJson(intent.getStringExtra("group"), Group.class);
            activity.groupId = group.getId();
            activity.binding.groupNameText.setText(group.getName());
          }
        }
        return;
      default:
        ActivityResult result2 = (ActivityResult) obj;
        if (result2.getResultCode() == -1) {
          Intent intent2 = result2.getData();
          if (intent2 != null && intent2.hasExtra("ImagePath")) {
            String stringExtra = intent2.getStringExtra("ImagePath");
            SharePostActivity activity2 = this.activity;
            activity2.pendingText = stringExtra;
            // pendingText was just assigned, so this tests whether the ImagePath extra itself held
            // null.
            if (activity2.pendingText != null) {
              activity2.imageFile = new File(activity2.pendingText);
              // Glide is given the application context, so this load follows the application's
              // lifecycle rather than the activity's.
              Glide.with(activity2.getApplicationContext()).load(activity2.pendingText).into(activity2.binding.imagePreview);
              activity2.hasUploadedImage = true;
              activity2.isLoading = true;
            }
          }
        }
        return;
    }
  }

  @Override
  public void onFailure(Call call, Throwable th) {
    switch (this.mode) {
      case 0:
        SharePostActivity activity = this.activity;
        activity.progressDialog.dismiss();
        // isSearching is reset here just as it is at the end of the mode 0 branch of onResponse.
        activity.isSearching = false;
        return;
      default:
        SharePostActivity activity2 = this.activity;
        activity2.progressDialog.dismiss();
        if (!activity2.isEditing) {
          SharePostActivity.showSuccessDialog(activity2, activity2.getString(R.string.activity_shared_message));
        } else if (th instanceof NoConnectionException) {
          AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.no_internet_connection));
        } else {
          AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.something_wrong));
        }
        return;
    }
  }

  @Override
  public void onResponse(Call call, Response response) {
    switch (this.mode) {
      case 0:
        SharePostActivity activity = this.activity;
        activity.progressDialog.dismiss();
        // Each of the three checks repeats the same null and status guard on the body, so
        // searchPage and initialPage keep their old values unless the body has status true and a
        // non-empty field.
        if (!(response.body() == null || !((WebResponse) response.body()).isStatus() || ((WebResponse) response.body()).getCurrent_page() == null || ((WebResponse) response.body()).getCurrent_page().isEmpty())) {
          activity.searchPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
        }
        if (!(response.body() == null || !((WebResponse) response.body()).isStatus() || ((WebResponse) response.body()).getTotal_pages() == null || ((WebResponse) response.body()).getTotal_pages().isEmpty())) {
          activity.initialPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
        }
        if (!(response.body() == null || !((WebResponse) response.body()).isStatus() || ((WebResponse) response.body()).getData() == null || ((ArrayList) ((WebResponse) response.body()).getData()).isEmpty())) {
          // When searchPage is 1 the suggestions are replaced; on later pages the new data is
          // appended to what earlier pages left.
          if (activity.searchPage == 1) {
            activity.mentionSuggestions.clear();
          }
          activity.mentionSuggestions.addAll((Collection) ((WebResponse) response.body()).getData());
        }
        // The adapter is notified even when nothing was added, and an empty list hides the mention
        // view, which this branch never shows again.
        activity.mentionAdapter.notifyDataSetChanged();
        if (activity.mentionSuggestions.isEmpty()) {
          activity.binding.mentionList.setVisibility(View.GONE);
        }
        activity.isSearching = false;
        return;
      default:
        SharePostActivity activity2 = this.activity;
        activity2.progressDialog.dismiss();
        boolean editing = activity2.isEditing;
        if (editing) {
          if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
              if (editing) {
                SharePostActivity.showSuccessDialog(activity2, activity2.getString(R.string.post_updated));
              } else {
                SharePostActivity.showSuccessDialog(activity2, activity2.getString(R.string.activity_shared_message));
              }
            } else if (((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty()) {
              AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.something_wrong));
            } else {
              AppUtils.showAlertDialog(activity2.activity, activity2.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
            }
          } else {
            AppUtils.showSnackbar(activity2.activity, activity2.getString(R.string.something_wrong));
          }
        } else {
          // A non-edit request shows the shared message without reading the response body.
          SharePostActivity.showSuccessDialog(activity2, activity2.getString(R.string.activity_shared_message));
        }
        return;
    }
  }
}
