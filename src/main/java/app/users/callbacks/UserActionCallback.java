/*
 * Serves as both a dialog callback and a Retrofit callback for actions on a row of
 * UsersListActivity. As a dialog callback, onConfirm in mode 0 changes the user's relation through
 * the activity, and in any other mode shows progress and sends a removeUser request whose reply
 * goes to a fresh instance created with mode 2. That instance's onResponse and onFailure hide the
 * progress again and then either drop the user from the activity's list or report the error. Both
 * onConfirm branches first check connectivity and stop with a snackbar when offline.
 */
package app.users.callbacks;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.users.UsersListActivity;

import app.core2.DialogCallback;

import app.update.AppUtils;

import app.network.api.NoConnectionException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserActionCallback implements DialogCallback, Callback {

    // 0 confirms a relation change; any other mode removes the user via the API
    public final int mode;
    public final UsersListActivity activity;
    public final UserProfile user;

    public UserActionCallback(UsersListActivity activity, UserProfile user, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.user = user;
    }

    private final void releaseResources() {}

    private final void resetState() {}

    /**
     * Dismissing the dialog leaves the relation and the list unchanged.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        switch (mode) {
            case 0:
                if(!AppUtils.isNetworkAvailable(activity.activity)){
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                    return;
                }
                // Rows opened from search or mutual friends are keyed by getId, all others by
                // getUserId; both paths then pass the same _0 string to updateUserRelation and
                // applyFollowAction.
                if(activity.from.equalsIgnoreCase(activity.getString(R.string.search)) || activity.from.equalsIgnoreCase(activity.getString(R.string.mutual_friends))){
                    activity.updateUserRelation(user.getId(), activity.getString(R.string._0));
                    activity.applyFollowAction(user, activity.getString(R.string._0 ));
                    return;
                }
                activity.updateUserRelation(user.getUserId(), activity.getString(R.string._0));
                activity.applyFollowAction(user, activity.getString(R.string._0 ));
                return;
            default:
                if (!AppUtils.isNetworkAvailable(activity.activity)) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                    return;
                }
                activity.appHelper.showProgress();
                // Sends the stored auth token and the user's relation id; a new instance with mode
                // 2 receives the reply, not this one.
                activity.apiService.removeUser(activity.prefs.getString("authToken"), user.getRelationId())
                        .enqueue(new UserActionCallback(activity, user, 2));
                return;
        }
    }

    /**
     * Called on network or conversion errors; NoConnectionException gets the offline message and
     * anything else gets the generic one.
     */
    @Override
    public void onFailure(Call var1, Throwable var2) {
        this.activity.appHelper.hideProgress();
        if (var2 instanceof NoConnectionException) {
            AppUtils.showSnackbar(this.activity.activity, this.activity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(this.activity.activity, this.activity.getString(R.string.something_wrong));
        }
    }

    @Override
    public void onResponse(Call var1, Response var2) {
        this.activity.appHelper.hideProgress();
        // Retrofit gives a null body for non-2xx replies, so those end in the generic snackbar.
        if (var2.body() != null) {
            if (((WebResponse)var2.body()).isStatus()) {
               // On success the user is removed from the activity's list and the whole adapter is
               // refreshed.
               this.activity.users.remove(user);
               this.activity.userAdapter.notifyDataSetChanged();
            } else if(((WebResponse)var2.body()).getMessage() != null && !((WebResponse)var2.body()).getMessage().isEmpty()){
                AppUtils.showAlertDialog(this.activity.activity, activity.getString(R.string.warning), ((WebResponse)var2.body()).getMessage(), null, null, null,null);
            } else {
                AppUtils.showSnackbar(this.activity.activity, this.activity.getString(R.string.something_wrong));
            }
        } else {
            AppUtils.showSnackbar(this.activity.activity, this.activity.getString(R.string.something_wrong));
        }
    }
}
