/*
 * Handles the results of comment-screen requests, again chosen by a kind code. Kinds 0 and 1
 * behave the same: they hide the progress dialog and finish the activity when the server status is
 * true. Kind 2 handles one page of comments: it updates page and totalPages, replaces the list on
 * page 1 and appends on later pages, then picks between the list and the empty layout. Any other
 * kind handles one page of suggestions into suggestionItems. The activity's loading flag (kind 2)
 * and searching flag (other kinds) are reset on both the response and the failure path.
 */
package app.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.comments.CommentsActivity;

import java.util.ArrayList;
import java.util.Collection;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class CommentsPageCallback implements Callback
{
    /**
     * 0 and 1 share identical handling, 2 is the comment page load, and every other value is the
     * suggestion search.
     */
    public final int kind;

    public final CommentsActivity activity;

    public CommentsPageCallback(CommentsActivity commentsActivity, int i) {
        this.kind = i;
        this.activity = commentsActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                CommentsActivity commentsActivity = this.activity;
                commentsActivity.progressDialog.hide();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.something_wrong));
                    return;
                }
            case 1:
                CommentsActivity commentsActivity2 = this.activity;
                commentsActivity2.progressDialog.hide();
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(commentsActivity2.context, commentsActivity2.getString(R.string.no_internet_connection));
                    return;
                } else {
                    AppUtils.showSnackbar(commentsActivity2.context, commentsActivity2.getString(R.string.something_wrong));
                    return;
                }
            case 2:
                CommentsActivity commentsActivity3 = this.activity;
                SwipeRefreshLayout swipeRefreshLayout = commentsActivity3.binding.swipeRefresh;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (th instanceof NoConnectionException) {
                    AppUtils.showSnackbar(commentsActivity3.context, commentsActivity3.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(commentsActivity3.context, commentsActivity3.getString(R.string.something_wrong));
                }
                // The empty state is shown only on page 1 with no items. For example, a failure
                // while loading page 3 keeps the items already shown visible.
                if (commentsActivity3.page == 1 && commentsActivity3.commentItems.isEmpty()) {
                    commentsActivity3.binding.recyclerViewComments.setVisibility(View.GONE);
                    commentsActivity3.binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    commentsActivity3.binding.recyclerViewComments.setVisibility(View.VISIBLE);
                    commentsActivity3.binding.emptyLayout.setVisibility(View.GONE);
                }
                // Cleared on failure as well as on response, so the loading flag is not left set
                // after an error.
                commentsActivity3.loading = false;
                return;
            default:
                // Only the searching flag is reset here; the suggestion list and adapter are left
                // as they were.
                this.activity.searching = false;
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                CommentsActivity commentsActivity = this.activity;
                commentsActivity.progressDialog.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // The activity is closed only on a true status; a false status or a null
                        // body shows the generic error and keeps the screen open.
                        commentsActivity.finish();
                        return;
                    } else {
                        AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.something_wrong));
                        return;
                    }
                }
                AppUtils.showSnackbar(commentsActivity.context, commentsActivity.getString(R.string.something_wrong));
                return;
            case 1:
                CommentsActivity commentsActivity2 = this.activity;
                commentsActivity2.progressDialog.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        commentsActivity2.finish();
                        return;
                    } else {
                        AppUtils.showSnackbar(commentsActivity2.context, commentsActivity2.getString(R.string.something_wrong));
                        return;
                    }
                }
                AppUtils.showSnackbar(commentsActivity2.context, commentsActivity2.getString(R.string.something_wrong));
                return;
            case 2:
                CommentsActivity commentsActivity4 = this.activity;
                SwipeRefreshLayout swipeRefreshLayout = commentsActivity4.binding.swipeRefresh;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // Page numbers come as strings and pass through parseRoundedInt; a missing
                        // or empty value keeps the previous page or totalPages.
                        if (!(((WebResponse) response.body()).getCurrent_page() == null || ((WebResponse) response.body()).getCurrent_page().isEmpty())) {
                            commentsActivity4.page = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                        if (!(((WebResponse) response.body()).getTotal_pages() == null || ((WebResponse) response.body()).getTotal_pages().isEmpty())) {
                            commentsActivity4.totalPages = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                        }
                        // Page 1 replaces the list and later pages append, so 20 shown items plus
                        // a second page of 20 gives 40. The clear happens before the data check,
                        // so a page 1 with no data leaves the list empty.
                        if (commentsActivity4.page == 1) {
                            commentsActivity4.commentItems.clear();
                        }
                        if (!(((WebResponse) response.body()).getData() == null || ((ArrayList) ((WebResponse) response.body()).getData()).isEmpty())) {
                            commentsActivity4.commentItems.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                        commentsActivity4.commentAdapter.notifyDataSetChanged();
                    } else if (((WebResponse) response.body()).getMessage() == null || ((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showSnackbar(commentsActivity4.context, commentsActivity4.getString(R.string.something_wrong));
                    } else {
                        AppUtils.showAlertDialog(commentsActivity4.context, commentsActivity4.getString(R.string.warning), ((WebResponse) response.body()).getMessage(), null, null, null, null);
                    }
                } else if (response.errorBody() != null) {
                    // For a non-2xx reply, refreshAuthTokenIfNeeded is given the status code and
                    // error body, and loadComments is retried only when it returns true; otherwise
                    // nothing is shown.
                    if (AppUtils.refreshAuthTokenIfNeeded(commentsActivity4.context, response.code(), response.errorBody())) {
                        commentsActivity4.loadComments();
                    }
                } else {
                    AppUtils.showSnackbar(commentsActivity4.context, commentsActivity4.getString(R.string.something_wrong));
                }
                // Evaluated after every branch above, so the visible layout always matches the
                // list's final state.
                if (commentsActivity4.page == 1 && commentsActivity4.commentItems.isEmpty()) {
                    commentsActivity4.binding.recyclerViewComments.setVisibility(View.GONE);
                    commentsActivity4.binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    commentsActivity4.binding.recyclerViewComments.setVisibility(View.VISIBLE);
                    commentsActivity4.binding.emptyLayout.setVisibility(View.GONE);
                }
                commentsActivity4.loading = false;
                return;
            default:
                WebResponse webResponse = (WebResponse) response.body();
                CommentsActivity commentsActivity3 = this.activity;
                if (!(webResponse == null || !((WebResponse) response.body()).isStatus())) {
                    if (!(((WebResponse) response.body()).getCurrent_page() == null || ((WebResponse) response.body()).getCurrent_page().isEmpty())) {
                        // current_page goes into searchPage and total_pages into replyPage, each
                        // kept unchanged when missing or empty.
                        commentsActivity3.searchPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                    }
                    if (!(((WebResponse) response.body()).getTotal_pages() == null || ((WebResponse) response.body()).getTotal_pages().isEmpty())) {
                        commentsActivity3.replyPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                    }
                    if (!(((WebResponse) response.body()).getData() == null || ((ArrayList) ((WebResponse) response.body()).getData()).isEmpty())) {
                        // The clear happens only when new data is non-empty, so an empty first
                        // page leaves the previous suggestions in place.
                        if (commentsActivity3.searchPage == 1) {
                            commentsActivity3.suggestionItems.clear();
                        }
                        commentsActivity3.suggestionItems.addAll((Collection) ((WebResponse) response.body()).getData());
                    }
                }
                // The adapter is notified even when the body is null or its status is false.
                commentsActivity3.suggestionAdapter.notifyDataSetChanged();
                // An empty suggestion list hides noCommentsView; this branch never makes it
                // visible.
                if (commentsActivity3.suggestionItems.isEmpty()) {
                    commentsActivity3.binding.noCommentsView.setVisibility(View.GONE);
                }
                commentsActivity3.searching = false;
                return;
        }
    }
}
