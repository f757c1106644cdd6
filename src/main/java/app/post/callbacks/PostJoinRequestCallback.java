/*
 * Handles both the confirmation dialog for joining a post and the network reply to the join
 * request on the post detail screen. Confirming sends RSVP value 1 through the activity when a
 * network is available; cancelling does nothing. When the request completes, the activity's
 * progress helper is hidden first and the outcome is then reported. On success the join and
 * pending buttons are hidden, the request-sent view is shown and the activity's buttons are
 * updated. Otherwise a snackbar or an alert reports the error.
 */
package app.post.callbacks;

import app.core2.DialogCallback;
import app.network.api.NoConnectionException;
import app.update.AppUtils;
import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.post.PostDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class PostJoinRequestCallback implements DialogCallback, Callback {
    public final PostDetailActivity activity;

    public PostJoinRequestCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (AppUtils.isNetworkAvailable(this.activity.activity)) {
            this.activity.updateRsvp(1);
            return;
        }
        PostDetailActivity postDetailActivity = this.activity;
        AppUtils.showSnackbar(postDetailActivity.activity, postDetailActivity.getString(R.string.no_internet_connection));
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Hidden unconditionally on both reply paths, so the progress indicator goes away whatever
        // the outcome.
        this.activity.appHelper.hide();
        // A NoConnectionException gets the no-internet message; any other throwable gets the
        // generic something-wrong message.
        if (th instanceof NoConnectionException) {
            PostDetailActivity postDetailActivity = this.activity;
            AppUtils.showSnackbar(postDetailActivity.activity, postDetailActivity.getString(R.string.no_internet_connection));
            return;
        }
        PostDetailActivity postDetailActivity2 = this.activity;
        AppUtils.showSnackbar(postDetailActivity2.activity, postDetailActivity2.getString(R.string.something_wrong));
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.activity.appHelper.hide();
        // A missing body is treated as a failure before the status is read, which keeps the casts
        // below from dereferencing null.
        if (response.body() == null) {
            PostDetailActivity postDetailActivity = this.activity;
            AppUtils.showSnackbar(postDetailActivity.activity, postDetailActivity.getString(R.string.something_wrong));
        } else if (((WebResponse) response.body()).isStatus()) {
            this.activity.binding.joinButton.setVisibility(View.GONE);
            this.activity.binding.requestSentView.setVisibility(View.VISIBLE);
            this.activity.binding.pendingButton.setVisibility(View.GONE);
            this.activity.updateButtonVisibility(true);
            PostDetailActivity postDetailActivity3 = this.activity;
            AppUtils.showSnackbar(postDetailActivity3.activity, postDetailActivity3.getString(R.string.join_request_sent));
        } else if (((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty()) {
            PostDetailActivity postDetailActivity4 = this.activity;
            AppUtils.showSnackbar(postDetailActivity4.activity, postDetailActivity4.getString(R.string.something_wrong));
        } else {
            PostDetailActivity postDetailActivity5 = this.activity;
            AppUtils.showAlertDialog(postDetailActivity5.activity, postDetailActivity5.getString(R.string.error), ((WebResponse) response.body()).getMessage(), Boolean.FALSE, null, null, null);
        }
    }
}
