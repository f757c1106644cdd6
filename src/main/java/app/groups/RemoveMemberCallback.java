/*
 * Carries one member removal through the confirmation dialog and the server reply. Confirming
 * calls GroupDetailsActivity.removeMember for the stored member when a network is available, and
 * cancelling does nothing. The Retrofit half hides progress, then does one of four things: drops
 * the member from the shown list, shows the server's warning, shows a generic error, or calls
 * removeMember again after an auth token refresh.
 */
package app.groups;

import com.elnevio.android.R;
import com.elnevio.android.data.models.GroupMember;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.groups.GroupDetailsActivity;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RemoveMemberCallback implements DialogCallback, Callback {
    public final GroupDetailsActivity activity;
    public final GroupMember member;

    public RemoveMemberCallback(GroupDetailsActivity groupDetailsActivity, GroupMember groupMember) {
        this.activity = groupDetailsActivity;
        this.member = groupMember;
    }

    @Override // app.core2.DialogCallback
    public final void onCancel() {
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        GroupDetailsActivity groupDetailsActivity = this.activity;
        groupDetailsActivity.appHelper.hideProgress();
        if (th instanceof NoConnectionException) {
            AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.something_wrong));
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        GroupDetailsActivity groupDetailsActivity = this.activity;
        groupDetailsActivity.appHelper.hideProgress();
        boolean z = false;
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                // The member is removed only if the list still contains it by equals, so a
                // repeated success or an object not in the list changes nothing. The server's
                // message is shown either way.
                if (!groupDetailsActivity.members.isEmpty() && groupDetailsActivity.members.contains(this.member)) {
                    groupDetailsActivity.members.remove(this.member);
                    groupDetailsActivity.membersAdapter.notifyDataSetChanged();
                }
                AppUtils.showSnackbar(groupDetailsActivity.activity, ((WebResponse) response.body()).getMessage());
                return;
            } else if (((WebResponse) response.body()).getMessage() != null && !((WebResponse) response.body()).getMessage().isEmpty()) {
                AppUtils.showAlertDialog(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                return;
            } else {
                AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.something_wrong));
                return;
            }
        }
        if (response.errorBody() != null) {
            // With no body but an error body, a true result from the token refresh calls
            // removeMember again for the same member. A false result ends here with no message.
            if (AppUtils.refreshAuthTokenIfNeeded(groupDetailsActivity.activity, response.code(), response.errorBody())) {
                z = true;
            }
            if (z) {
                GroupDetailsActivity.removeMember(groupDetailsActivity, this.member);
                return;
            }
            return;
        }
        // If the reply has neither a body nor an error body, only the generic error is shown.
        AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.something_wrong));
    }

    @Override // app.core2.DialogCallback
    public final void onConfirm() {
        GroupDetailsActivity groupDetailsActivity = this.activity;
        if (AppUtils.isNetworkAvailable(groupDetailsActivity.activity)) {
            GroupDetailsActivity.removeMember(groupDetailsActivity, this.member);
        } else {
            AppUtils.showSnackbar(groupDetailsActivity.activity, groupDetailsActivity.getString(R.string.no_internet_connection));
        }
    }
}
