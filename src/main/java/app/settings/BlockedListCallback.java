/*
 * Acts both as the confirmation handler for a dialog about one entry in the blocked-users list and
 * as the Retrofit callback for the request that follows. On confirm it checks connectivity, shows
 * progress and enqueues apiService.blockUser with the stored auth token and the entry's blocked
 * user id. A fresh instance for the same activity and item receives the result. The response path
 * hides progress and, on a true status, removes the item and switches to the empty-state layout
 * once the list is empty; every other outcome shows a snackbar.
 */
package app.settings;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.settings.BlockedListActivity;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class BlockedListCallback implements DialogCallback, Callback {

    /**
     * The activity whose list, adapter, views and services the callback methods read and change.
     */
    public final BlockedListActivity activity;

    /**
     * The list entry the dialog was opened for; it is removed from activity.users only after the
     * server confirms.
     */
    public final UserProfile item;

    public BlockedListCallback(BlockedListActivity activity, UserProfile item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        BlockedListActivity blockedListActivity = this.activity;
        if (AppUtils.isNetworkAvailable(blockedListActivity.activity)) {
            int i = BlockedListActivity.DEFAULT_VALUE;
            blockedListActivity.appHelper.showProgress();
            // The call runs asynchronously, and Retrofit reports its outcome to onResponse or
            // onFailure on the new instance.
            blockedListActivity.apiService.blockUser(blockedListActivity.primaryPrefs.getString("authToken"), this.item.getBlockedUserId()).enqueue(new BlockedListCallback(blockedListActivity, this.item));
            return;
        }
        AppUtils.showSnackbar(blockedListActivity.activity, blockedListActivity.getString(R.string.no_internet_connection));
    }

    @Override
    public void onResponse(Call call, Response response) {
        BlockedListActivity blockedListActivity = this.activity;
        blockedListActivity.appHelper.hideProgress();
        // Retrofit leaves the body null for non-2xx replies, so these show the generic error
        // message.
        if (response.body() != null) {
            if (((WebResponse) response.body()).isStatus()) {
                blockedListActivity.users.remove(this.item);
                // Checked after the removal, so the empty-state layout appears only when the last
                // entry has just been removed.
                if (blockedListActivity.users.isEmpty()) {
                    blockedListActivity.binding.swipeRefresh.setVisibility(View.GONE);
                    blockedListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                // Refreshes the list for the remaining entries.
                blockedListActivity.blockedAdapter.notifyDataSetChanged();
                return;
            }
            AppUtils.showSnackbar(blockedListActivity.activity, blockedListActivity.getString(R.string.something_wrong));
            return;
        }
        AppUtils.showSnackbar(blockedListActivity.activity, blockedListActivity.getString(R.string.something_wrong));
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        BlockedListActivity blockedListActivity = this.activity;
        blockedListActivity.appHelper.hideProgress();
        // A NoConnectionException gets the offline message, and any other failure gets the generic
        // one.
        if (th instanceof NoConnectionException) {
            AppUtils.showSnackbar(blockedListActivity.activity, blockedListActivity.getString(R.string.no_internet_connection));
        } else {
            AppUtils.showSnackbar(blockedListActivity.activity, blockedListActivity.getString(R.string.something_wrong));
        }
    }
}
