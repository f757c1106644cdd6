/*
 * Result and Retrofit callback for CreateGroupActivity with two roles picked by id: 1 handles
 * pages of candidate members, and any other value handles the update-group reply. The image result
 * works like group icon selection: the ImagePath extra becomes iconFile and is shown in the
 * profile view. For member pages it copies current_page and total_pages into the activity's page
 * and pageCount fields. It replaces candidateMembers on page 1, appends on later pages, and then
 * notifies membersAdapter. Clearing the loading flag on every member-page outcome lets the scroll
 * listener request the next page.
 */
package app.groups;

import android.content.Intent;
import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.groups.CreateGroupActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

import app.network.api.NoConnectionException;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GroupFormCallback implements ActivityResultCallback, Callback {

    public final CreateGroupActivity activity;
    /**
     * Chooses the branch in onResponse and onFailure: 1 means a member-page request, and every
     * other value means an update request.
     */
    public final int id;

    public GroupFormCallback(CreateGroupActivity createGroupActivity, int i) {
        this.id = i;
        this.activity = createGroupActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // Only RESULT_OK (-1) with an ImagePath extra changes iconFile; anything else is ignored.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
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
        switch (this.id) {
            default:
                CreateGroupActivity createGroupActivity = this.activity;
                createGroupActivity.appHelper.hideProgress();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(createGroupActivity.activity, createGroupActivity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(createGroupActivity.activity, createGroupActivity.getString(R.string.something_wrong));
                }
                break;
            case 1:
                CreateGroupActivity createGroupActivity2 = this.activity;
                if (createGroupActivity2.appHelper.isProgressShowing()) {
                    createGroupActivity2.appHelper.hideProgress();
                }
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(createGroupActivity2.activity, createGroupActivity2.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(createGroupActivity2.activity, createGroupActivity2.getString(R.string.something_wrong));
                }
                // loading is reset even on failure, because otherwise the scroll listener's
                // loading check would block every later page request.
                createGroupActivity2.loading = false;
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (this.id) {
            default:
                CreateGroupActivity createGroupActivity = this.activity;
                createGroupActivity.appHelper.hideProgress();
                if (response.body() != null) {
                    if (!((WebResponse) response.body()).isStatus()) {
                        // A null or blank message falls back to the generic snackbar, and a
                        // non-empty one is shown as a warning alert.
                        if ((((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty())) {
                            AppUtils.showSnackbar(createGroupActivity.activity, createGroupActivity.getString(R.string.something_wrong));
                        } else {
                            AppUtils.showAlertDialog(createGroupActivity.activity, createGroupActivity.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                        }
                    } else {
                        AppUtils.hideKeyboard(createGroupActivity.activity);
                        CreateGroupActivity.showSuccessDialog(createGroupActivity, createGroupActivity.getString(R.string.group_updated_1), createGroupActivity.getString(R.string.group_updated_2));
                    }
                } else if (response.errorBody() != null) {
                    // After a true result from the token helper, updateGroup repeats the update
                    // request.
                    if (AppUtils.refreshAuthTokenIfNeeded(createGroupActivity.activity, response.code(), response.errorBody())) {
                        int i = CreateGroupActivity.INITIAL_VALUE;
                        createGroupActivity.updateGroup();
                    }
                } else {
                    AppUtils.showSnackbar(createGroupActivity.activity, createGroupActivity.getString(R.string.something_wrong));
                }
                break;
            case 1:
                CreateGroupActivity createGroupActivity2 = this.activity;
                if (createGroupActivity2.appHelper.isProgressShowing()) {
                    createGroupActivity2.appHelper.hideProgress();
                }
                // A missing body or a false status changes nothing except the loading flag below,
                // so the list keeps its current rows.
                if (response.body() != null && ((WebResponse) response.body()).isStatus()) {
                    if (((WebResponse) response.body()).getCurrent_page() != null && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                        // Server page numbers arrive as strings and go through parseRoundedInt;
                        // null or blank values keep the activity's current page and pageCount.
                        createGroupActivity2.page = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                    }
                    if (((WebResponse) response.body()).getTotal_pages() != null && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                        createGroupActivity2.pageCount = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                    }
                    // Page 1 means a fresh list: a current_page of "1" clears the old candidates,
                    // while "2" appends to the rows already shown.
                    if (createGroupActivity2.page == 1) {
                        createGroupActivity2.candidateMembers.clear();
                    }
                    // Null or empty data adds nothing, but the adapter is still notified, so a
                    // cleared first page shows as empty.
                    if (((WebResponse) response.body()).getData() != null && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                        createGroupActivity2.candidateMembers.addAll((Collection) ((WebResponse) response.body()).getData());
                    }
                    createGroupActivity2.membersAdapter.notifyDataSetChanged();
                }
                // Reset on every response so that the next scroll to the bottom can load again.
                createGroupActivity2.loading = false;
                break;
        }
    }
}
