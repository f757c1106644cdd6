/*
 * Handles the Retrofit results of JoinRequestsActivity's requests. Mode 0 loads the paged list of
 * join requests, and any other mode handles a badge list response. For the list, current_page and
 * total_pages are parsed into the activity's currentPage and nextPage. Page 1 clears the list, new
 * items are appended, and the adapter and list/empty-state visibility are refreshed. After a
 * non-empty page 1 it immediately requests page 2 when total_pages allows. For badges, it collects
 * the join-request badge types and sends them to updateNotificationBadges. Mode 0 clears the
 * activity's loading flag at the end of every response and failure path.
 */
package app.post.callbacks;

import com.elnevio.android.R;
import com.elnevio.android.data.models.BadgeList;
import com.elnevio.android.data.models.CountType;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.post.JoinRequestsActivity;

import app.measurement.MiscUtil;
import app.network.api.NoConnectionException;
import app.update.AppUtils;
import appupdate.util.FragmentUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.view.View;

public final class JoinRequestsCallback implements Callback {
    /**
     * 0 selects the join-request list handling; any other value selects the badge-list handling.
     */
    public final int mode;
    public final JoinRequestsActivity activity;

    public JoinRequestsCallback(JoinRequestsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private final void handleFailure(Call call, Throwable error) {
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        // Failures of the badge request, in any mode other than 0, are ignored with no message.
        switch (mode) {
            case 0: {
                JoinRequestsActivity requestsActivity = this.activity;
                requestsActivity.loadingHelper.hide();
                if (error instanceof NoConnectionException) {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                }

                // Cleared after a failure as well, so a later load is not blocked by a stale flag.
                requestsActivity.loading = false;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        JoinRequestsActivity requestsActivity = this.activity;
        // Used only as the counter of the badge parameter loop below.
        int index = 0;
        switch (mode) {
            case 0:
                requestsActivity.loadingHelper.hide();
                if (response.body() != null) {
                    if (((WebResponse) response.body()).isStatus()) {
                        if (((WebResponse) response.body()).getCurrent_page() != null
                                && !((WebResponse) response.body()).getCurrent_page().isEmpty()) {
                            // Only overwritten when the server sends a non-empty value, so a
                            // missing current_page keeps the page the activity already had.
                            requestsActivity.currentPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getCurrent_page());
                        }
                        if (((WebResponse) response.body()).getTotal_pages() != null
                                && !((WebResponse) response.body()).getTotal_pages().isEmpty()) {
                            // nextPage receives total_pages, so it holds the page count rather
                            // than the number of the next page.
                            requestsActivity.nextPage = AppUtils.parseRoundedInt(((WebResponse) response.body()).getTotal_pages());
                        }
                        // Page 1 means a fresh load, so earlier rows are dropped instead of being
                        // duplicated by the append below.
                        if (requestsActivity.currentPage == 1) {
                            requestsActivity.requests.clear();
                        }
                        // Null or empty data leaves the list unchanged, but the adapter is still
                        // notified and the visibility is recomputed.
                        if (((WebResponse) response.body()).getData() != null
                                && !((ArrayList) ((WebResponse) response.body()).getData()).isEmpty()) {
                            requestsActivity.requests.addAll((Collection) ((WebResponse) response.body()).getData());
                        }
                        requestsActivity.adapter.notifyDataSetChanged();
                        if (!requestsActivity.requests.isEmpty()) {
                            int page = requestsActivity.currentPage;
                            // After the first page, load the second one right away if there is one
                            if (page == 1) {
                                // The page is advanced before the check. For example, with page 1
                                // and total 3, currentPage becomes 2 and 2 <= 3 triggers
                                // loadRequests. With a total of 1, 2 > 1 resets currentPage back
                                // to 1.
                                if ((requestsActivity.currentPage = 1 + page) <= requestsActivity.nextPage) {
                                    requestsActivity.loadRequests();
                                } else {
                                    requestsActivity.currentPage = page;
                                }
                            }
                            requestsActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                            requestsActivity.binding.layoutNoResult.setVisibility(View.GONE);
                        } else {
                            requestsActivity.binding.recyclerView.setVisibility(View.GONE);
                            requestsActivity.binding.layoutNoResult.setVisibility(View.VISIBLE);
                        }
                        // Rebuilds the options menu after every successful list response.
                        requestsActivity.invalidateOptionsMenu();
                    } else if (((WebResponse) response.body()).getMessage() != null
                            && !((WebResponse) response.body()).getMessage().isEmpty()) {
                        AppUtils.showAlertDialog(requestsActivity.activity, requestsActivity.getString(R.string.warning),
                                ((WebResponse) response.body()).getMessage(), null, null, null, null);
                    } else {
                        AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                    }
                } else if (response.errorBody() != null) {
                    if (AppUtils.refreshAuthTokenIfNeeded(requestsActivity.activity, response.code(), response.errorBody())) {
                        int initialValue = JoinRequestsActivity.INITIAL_VALUE;
                        // After a successful token refresh, the list request is sent again using
                        // the activity's current page values.
                        requestsActivity.loadRequests();
                    }
                } else {
                    AppUtils.showSnackbar(requestsActivity.activity, requestsActivity.getString(R.string.something_wrong));
                }
                requestsActivity.loading = false;
                return;
            default:
                // Acts only when the body exists, its status is true and its data is present;
                // anything else is dropped silently.
                if (response.body() != null && ((WebResponse) response.body()).isStatus()
                        && ((WebResponse) response.body()).getData() != null) {
                    ArrayList types = new ArrayList<>();
                    if (((BadgeList) ((WebResponse) response.body()).getData()).getBadges() != null
                            && !((BadgeList) ((WebResponse) response.body()).getData()).getBadges().isEmpty()) {
                        ArrayList badges = ((BadgeList) ((WebResponse) response.body()).getData()).getBadges();
                        for (int i = 0; i < badges.size(); i++) {
                            CountType badge = (CountType) badges.get(i);
                            // Keeps types equal to the join-request badge string, ignoring case.
                            // The contains check skips repeats of the exact same string.
                            if (badge.getType().equalsIgnoreCase(requestsActivity.getString(R.string.BADGE_JOIN_REQUEST))
                                    && !types.contains(badge.getType())) {
                                types.add(badge.getType());
                            }
                        }
                        if (!types.isEmpty()) {
                            int initialValue = JoinRequestsActivity.INITIAL_VALUE;
                            requestsActivity.getClass();
                            HashMap<String, String> params = new HashMap<>();
                            for (; index < types.size(); index++) {
                                // Each kept type goes under a key built from "types[", its index
                                // and "]", so the first type uses index 0.
                                params.put(FragmentUtils.concatIndex("types[", index, "]"), (String) types.get(index));
                            }
                            // The auth token comes from sessionManager, and the result goes to a
                            // MiscUtil callback created with 20.
                            requestsActivity.apiService.updateNotificationBadges(requestsActivity.sessionManager.getString("authToken"), params)
                                    .enqueue(new MiscUtil(20));
                        }
                    }
                }
                return;
        }
    }
}
