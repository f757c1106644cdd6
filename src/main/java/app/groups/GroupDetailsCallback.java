/*
 * Drives group deletion from GroupDetailsActivity. As a dialog callback, onConfirm sends
 * deleteGroup for groupId with the stored auth token, and as a Retrofit callback the same class
 * handles the reply. A true status shows the group-deleted alert, passing it a CallbackDispatcher
 * that wraps this object. A false status shows the server message or a generic snackbar. An error
 * body goes to the auth-token helper, and on a true result the delete is sent again with a new
 * callback. onCancel does nothing, so dismissing the confirmation leaves the group untouched.
 */
package app.groups;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;

import app.core2.DialogCallback;
import app.handlers.CallbackDispatcher;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GroupDetailsCallback implements DialogCallback, Callback {

    public final GroupDetailsActivity activity;

    public GroupDetailsCallback(GroupDetailsActivity groupDetailsActivity) {
        this.activity = groupDetailsActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        GroupDetailsActivity groupDetailsActivity = this.activity;
        groupDetailsActivity.appHelper.hideProgress();
        if (th instanceof NoConnectionException) {
            AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.something_wrong));
        }
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        GroupDetailsActivity groupDetailsActivity = this.activity;
        groupDetailsActivity.appHelper.hideProgress();
        if (response.body() != null) {
            if (!((WebResponse) response.body()).isStatus()) {
                // A null or empty server message falls back to the generic snackbar; otherwise the
                // message is shown in a warning alert.
                if ((((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty())) {
                    AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.something_wrong));
                } else {
                    AppUtils.showAlertDialog(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                }
            } else {
                // CallbackDispatcher receives this instance with mode 18, and what happens when
                // the alert is closed is decided there.
                AppUtils.showAlertDialog(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.group_deleted), groupDetailsActivity.getString(R.string.group_deleted_message), null, null, null, new CallbackDispatcher(this, 18));
            }
        } else if (response.errorBody() != null) {
            // The retry shows progress again and reads authToken from primaryPrefs afresh instead
            // of reusing an earlier value.
            if (AppUtils.refreshAuthTokenIfNeeded(groupDetailsActivity.activity, response.code(), response.errorBody())) {
                int i = GroupDetailsActivity.DEFAULT_FLAG;
                groupDetailsActivity.appHelper.showProgress();
                groupDetailsActivity.apiService.deleteGroup(groupDetailsActivity.primaryPrefs.getString("authToken"), groupDetailsActivity.groupId).enqueue(new GroupDetailsCallback(groupDetailsActivity));
            }
        } else {
            AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onConfirm() {
        GroupDetailsActivity groupDetailsActivity = this.activity;
        // Connectivity is checked before progress is shown, so an offline confirmation only shows
        // the no-connection snackbar and sends nothing.
        if (!AppUtils.isNetworkAvailable(groupDetailsActivity.activity)) {
            AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.no_internet_connection));
            return;
        }
        int i = GroupDetailsActivity.DEFAULT_FLAG;
        groupDetailsActivity.appHelper.showProgress();
        groupDetailsActivity.apiService.deleteGroup(groupDetailsActivity.primaryPrefs.getString("authToken"), groupDetailsActivity.groupId).enqueue(new GroupDetailsCallback(groupDetailsActivity));
    }
}
