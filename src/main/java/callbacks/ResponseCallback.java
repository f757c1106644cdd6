/*
 * Applies a page of users to the user picker. It writes the activity's page, totalPages and users
 * list, then refreshes its adapter. A missing body may trigger a token refresh, and a body with
 * status false shows its message. A successful page sets the page numbers, replaces or extends the
 * list, and refreshes the adapter. The kind field is stored but not read by either method.
 */
package callbacks;

import com.elnevio.android.R;
import com.elnevio.android.data.models.UserProfile;
import com.elnevio.android.data.networks.WebResponse;
import com.elnevio.android.ui.activities.users.SelectUsersActivity;

import java.util.ArrayList;

import app.network.api.NoConnectionException;
import app.update.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a page of users. Kind 28 is the user picker's followers list: the server's current
 * and total pages are kept for the paging scroll listener, page 1 replaces the list and later
 * pages extend it.
 */
public final class ResponseCallback implements Callback {

    public final SelectUsersActivity activity;
    public final int kind;

    public ResponseCallback(SelectUsersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.appHelper.hideLoader();
        activity.isLoading = false;
        AppUtils.showSnackbar(activity, activity.getString(t instanceof NoConnectionException
                ? R.string.no_internet_connection : R.string.something_wrong));
    }

    /**
     * Both outcomes hide the loader and clear isLoading, so the flag never stays set after a
     * request ends.
     */
    @Override
    public void onResponse(Call call, Response response) {
        activity.appHelper.hideLoader();
        activity.isLoading = false;
        WebResponse body = (WebResponse) response.body();
        if (body == null || !body.isStatus()) {
            // Only a missing body tries a token refresh, and a refresh that returns true shows
            // nothing. A body with status false goes straight to the message.
            if (body == null && AppUtils.refreshAuthTokenIfNeeded(activity, response.code(), response.errorBody())) {
                return;
            }
            AppUtils.showSnackbar(activity, body == null || body.getMessage() == null || body.getMessage().isEmpty()
                    ? activity.getString(R.string.something_wrong) : body.getMessage());
            return;
        }
        // The server sends page numbers as strings. A null or empty value leaves the activity's
        // previous number in place, so the clear below then depends on that older page.
        if (body.getCurrent_page() != null && !body.getCurrent_page().isEmpty()) {
            activity.page = AppUtils.parseRoundedInt(body.getCurrent_page());
        }
        if (body.getTotal_pages() != null && !body.getTotal_pages().isEmpty()) {
            activity.totalPages = AppUtils.parseRoundedInt(body.getTotal_pages());
        }
        // For example, current_page "1" clears the old rows before adding, while "2" appends to
        // them.
        if (activity.page == 1) {
            activity.users.clear();
        }
        if (body.getData() != null) {
            activity.users.addAll((ArrayList<UserProfile>) body.getData());
        }
        // The adapter is refreshed even when data is null, so a cleared first page shows as empty.
        activity.userAdapter.notifyDataSetChanged();
    }
}
