/*
 * Handles the reply to a like, report or removal request sent from the single post screen, with
 * one instance per request and mode choosing the handling. A successful like reply copies the
 * returned liked flag and like total into the post at the stored position. A successful removal
 * deletes that post from activity.items. Both then refresh activity.feedAdapter. Report and
 * removal replies, and failures of any mode but 0, hide activity.appHelper's loading indicator and
 * then show a snackbar.
 */
package app.post.callbacks;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import com.elnevio.android.R;
import com.elnevio.android.data.models.Likes;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.post.SinglePostActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for requests sent from the single post screen. Mode picks the handling, and
 * position is an index into activity.items as it stood when the request was sent.
 */
public final class SinglePostCallback implements Callback {
    // 0: like update of the post at position; 1: report of a post; otherwise: removal of that post
    public final int mode;
    public final SinglePostActivity activity;
    public final int position;

    private void handleFailure(Call call, Throwable t) {
    }
    public SinglePostCallback(SinglePostActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // Mode 0 shows no message on any outcome, so a missing body, a false status or
                // missing data all leave the post unchanged.
                if (response.body() != null && ((WebResponse<Likes>)response.body()).isStatus()) {
                    if (((WebResponse<Likes>)response.body()).getData() != null) {
                        // Each field is copied only when it is present and non-empty, so a reply
                        // that carries just the total still updates the count and keeps the old
                        // liked flag.
                        if (((WebResponse<Likes>)response.body()).getData().getIsLiked() != null
                                && !((WebResponse<Likes>)response.body()).getData().getIsLiked().isEmpty()) {
                            activity.items.get(position).setIsLiked(((WebResponse<Likes>)response.body()).getData().getIsLiked());
                        }
                        if (((WebResponse<Likes>)response.body()).getData().getTotalLikes() != null
                                && !((WebResponse<Likes>)response.body()).getData().getTotalLikes().isEmpty()) {
                            activity.items.get(position).setTotalLikes(((WebResponse<Likes>)response.body()).getData().getTotalLikes());
                        }
                        activity.feedAdapter.notifyDataSetChanged();
                    }
                }
                return;
            case 1:
                activity.appHelper.hideLoading();
                // A report needs only the status flag, and the reply's data is never read.
                if (response.body() != null && ((WebResponse) response.body()).isStatus()) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.received_feedback));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                return;
            default:
                activity.appHelper.hideLoading();
                // Removal needs a body with a true status, and a missing body or a false status
                // both end in the same generic snackbar.
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // position is used as it stood when the request was sent, so it must still
                        // point at the same post; remove throws IndexOutOfBoundsException for an
                        // index outside the list.
                        activity.items.remove(position);
                        activity.feedAdapter.notifyDataSetChanged();
                    } else {
                        AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                    }
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            // A failed like update is silent and leaves the post as it was.
            case 0:
                return;
            default:
                activity.appHelper.hideLoading();
                // A NoConnectionException gets its own no-connection message, and every other
                // throwable gets the generic one.
                if (t instanceof NoConnectionException) {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(activity.activity, activity.getString(R.string.something_wrong));
                }
                return;
        }
    }
}
