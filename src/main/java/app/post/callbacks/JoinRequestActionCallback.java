/*
 * Handles the Retrofit result of acting on one join request in JoinRequestsActivity: mode 0
 * handles an approval and any other mode handles a decline. Both paths first hide the activity's
 * loading indicator. On success they remove the request from the activity's requests list, refresh
 * the adapter and switch between the list and the empty-state layout. A response with no body but
 * an error body goes to AppUtils.refreshAuthTokenIfNeeded, and when that returns true the same
 * action is sent again through approveRequest or declineRequest. Other outcomes show a snackbar or
 * a warning dialog with the server message.
 */
package app.post.callbacks;

import com.elnevio.android.R;
import com.elnevio.android.data.models.AddOnStatus;
import com.elnevio.android.data.models.Comment;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.post.JoinRequestsActivity;

import app.network.api.NoConnectionException;
import app.callbacks3.ResponseDispatcher;
import app.update.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class JoinRequestActionCallback implements Callback {
    /**
     * Selects the handling: 0 means approval, every other value means decline.
     */
    public final int mode;
    public final JoinRequestsActivity activity;
    /**
     * The join request the action was sent for; on success it is removed from the activity's
     * requests list with List.remove, which matches by equals.
     */
    public final Comment request;

    public JoinRequestActionCallback(JoinRequestsActivity activity, Comment request, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        // Both branches behave the same: the loader is hidden, then the snackbar text depends only
        // on whether the error is a NoConnectionException.
        switch (mode) {
            case 0: {
                JoinRequestsActivity requestsActivity = this.activity;
                requestsActivity.loadingHelper.hide();
                if (error instanceof NoConnectionException) {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                }

                return;
            }
            default: {
                JoinRequestsActivity requestsActivity = this.activity;
                requestsActivity.loadingHelper.hide();
                if (error instanceof NoConnectionException) {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                }

                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Each branch hides the loader before inspecting the response, so it is hidden whichever
        // outcome follows.
        Comment joinRequest = request;
        JoinRequestsActivity requestsActivity = this.activity;
        switch (mode) {
            case 0:
                requestsActivity.loadingHelper.hide();
                // In Retrofit, body() is null for a non-2xx response, which is then checked
                // through errorBody().
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        // A status of "false" means the request could not be approved
                        if (((WebResponse) response.body()).getData() != null
                                && ((AddOnStatus) ((WebResponse) response.body()).getData()).getAddOnStatus() != null
                                && !((AddOnStatus) ((WebResponse) response.body()).getData()).getAddOnStatus().isEmpty()
                                && ((AddOnStatus) ((WebResponse) response.body()).getData()).getAddOnStatus()
                                .equalsIgnoreCase("false")) {
                            // A refused approval keeps the row in the list. The server message, if
                            // present, appears in a warning dialog whose callback is a
                            // ResponseDispatcher in mode 16; otherwise a generic snackbar is
                            // shown.
                            if (((WebResponse) response.body()).getMessage() != null
                                    && !((WebResponse) response.body()).getMessage().isEmpty()) {
                                AppUtils.showAlertDialog(requestsActivity.activity, requestsActivity.getString(R.string.warning),
                                        ((WebResponse) response.body()).getMessage(), Boolean.TRUE, null, null,
                                        new ResponseDispatcher(this, 16));
                            } else {
                                AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                            }
                        } else {
                            // Reached when the add-on status is missing, empty or any value other
                            // than "false", for example "true". The approval then counts as done
                            // and the row is removed.
                            requestsActivity.requests.remove(joinRequest);
                            requestsActivity.adapter.notifyDataSetChanged();
                            // Checked after the removal, so removing the last item (1 to 0) hides
                            // the RecyclerView and shows the no-result layout.
                            if (!requestsActivity.requests.isEmpty()) {
                                requestsActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                                requestsActivity.binding.layoutNoResult.setVisibility(View.GONE);
                            } else {
                                requestsActivity.binding.recyclerView.setVisibility(View.GONE);
                                requestsActivity.binding.layoutNoResult.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (((WebResponse) response.body()).getMessage() != null
                            && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        // A status of false with a non-empty message shows that message in a
                        // warning dialog with no callback; an empty or null message falls through
                        // to the snackbar.
                        AppUtils.showAlertDialog(requestsActivity.activity, requestsActivity.getString(R.string.warning),
                                ((WebResponse) response.body()).getMessage(), null, null, null, null);
                    } else {
                        AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    // The approval is retried only if refreshAuthTokenIfNeeded returns true for
                    // this status code and error body; otherwise nothing is shown.
                    if (AppUtils.refreshAuthTokenIfNeeded(requestsActivity.activity, response.code(), response.errorBody())) {
                        int initialValue = JoinRequestsActivity.INITIAL_VALUE;
                        requestsActivity.approveRequest(joinRequest, false);
                    }
                } else {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                }
                return;
            // Unlike approval, a decline has no add-on status check: a status of true always
            // removes the row.
            default:
                requestsActivity.loadingHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        requestsActivity.requests.remove(joinRequest);
                        requestsActivity.adapter.notifyDataSetChanged();
                        if (!requestsActivity.requests.isEmpty()) {
                            requestsActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                            requestsActivity.binding.layoutNoResult.setVisibility(View.GONE);
                        } else {
                            requestsActivity.binding.recyclerView.setVisibility(View.GONE);
                            requestsActivity.binding.layoutNoResult.setVisibility(View.VISIBLE);
                        }
                    } else if (((WebResponse) response.body()).getMessage() != null
                            && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(requestsActivity.activity, requestsActivity.getString(R.string.warning),
                                ((WebResponse) response.body()).getMessage(), null, null, null, null);
                    } else {
                        AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    // Mirrors the approval retry, but re-sends the decline for the same request.
                    if (AppUtils.refreshAuthTokenIfNeeded(requestsActivity.activity, response.code(), response.errorBody())) {
                        int initialValue = JoinRequestsActivity.INITIAL_VALUE;
                        requestsActivity.declineRequest(joinRequest);
                    }
                } else {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                }
                return;
        }
    }
}
