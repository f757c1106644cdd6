/*
 * Handles the server's reply to a page request for the comments list (mode 0) or the mention
 * search (other modes). For comments it syncs the page counters from the reply, fills the list or
 * reports the error, then chooses between the list and the no-result layout. For mentions it
 * updates the search counters and user list and hides the list when it is empty. Each path ends by
 * clearing the matching busy flag, which InfiniteScrollListener reads before asking for more.
 */
package app.comments;

import android.view.View;

import com.elnevio.android.R;
import com.elnevio.android.data.networks.WebResponse;

import app.network.api.NoConnectionException;
import app.update.AppUtils;

import java.util.ArrayList;
import java.util.Collection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PageResponseCallback implements Callback {
    // 0 handles a comments page, any other value a mention search page
    public final int mode;
    public final CommentsDialog owner;
    public PageResponseCallback(CommentsDialog owner, int mode) {this.mode = mode; this.owner = owner;}

    @Override
    public final void onFailure(Call call, Throwable e) {
        switch (mode) {
            case 0 -> {
                CommentsDialog dialog = owner;

                // The pull-to-refresh spinner is stopped whether the request failed or succeeded.
                if (dialog.refreshLayout.isRefreshing()) dialog.refreshLayout.setRefreshing(false);

                if (e instanceof NoConnectionException) {
                    AppUtils.showSnackbar(dialog.activity, dialog.activity.getString(R.string.no_internet_connection));
                } else {
                    AppUtils.showSnackbar(dialog.activity, dialog.activity.getString(R.string.something_wrong));
                }

                // The empty state appears only for an empty first page, so a failed later page
                // keeps the loaded comments visible.
                if (dialog.page == 1 && dialog.comments.isEmpty()) {
                    dialog.commentsRecycler.setVisibility(View.GONE);
                    dialog.noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    dialog.commentsRecycler.setVisibility(View.VISIBLE);
                    dialog.noResultLayout.setVisibility(View.GONE);
                }

                dialog.loading = false;
            }

            // A failed mention search only releases the searching flag, and the current
            // suggestions stay.
            default -> owner.searching = false;
        }
    }


    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0 -> {
                CommentsDialog dialog = owner;

                if (dialog.refreshLayout.isRefreshing()) dialog.refreshLayout.setRefreshing(false);

                if (response.body() != null) {
                    WebResponse webResponse = (WebResponse) response.body();
                    if (webResponse.isStatus()) {

                        // Page numbers arrive as strings, and a null or empty value keeps the
                        // current counter.
                        if (webResponse.getCurrent_page() != null && !webResponse.getCurrent_page().isEmpty())
                            dialog.page = AppUtils.parseRoundedInt(webResponse.getCurrent_page());

                        // lastPage caps the scroll paging, e.g. total_pages "3" stops further
                        // requests after page 3.
                        if (webResponse.getTotal_pages() != null && !webResponse.getTotal_pages().isEmpty())
                            dialog.lastPage = AppUtils.parseRoundedInt(webResponse.getTotal_pages());

                        // Page 1 replaces the list and any later page appends to it, so scrolling
                        // builds one growing list.
                        if (dialog.page == 1) dialog.comments.clear();
                        if (webResponse.getData() != null && !((ArrayList) webResponse.getData()).isEmpty())
                            dialog.comments.addAll((Collection) webResponse.getData());
                        dialog.commentsAdapter.notifyDataSetChanged();

                    } else if (webResponse.getMessage() != null && !webResponse.getMessage().isEmpty()) {
                        // A false status with a message shows that message in a warning alert, and
                        // without one the generic snackbar is used.
                        AppUtils.showAlertDialog(dialog.activity,
                                dialog.activity.getString(R.string.warning),
                                webResponse.getMessage(), null, null, null, null);
                    } else {
                        AppUtils.showSnackbar(dialog.activity, dialog.activity.getString(R.string.something_wrong));
                    }

                } else if (response.errorBody() != null) {
                    // With no body but an error body, the status code and error body go to
                    // refreshAuthTokenIfNeeded, and a true result requests the comments again.
                    if (AppUtils.refreshAuthTokenIfNeeded(dialog.activity, response.code(), response.errorBody()))
                        dialog.loadComments();
                } else {
                    AppUtils.showSnackbar(dialog.activity, dialog.activity.getString(R.string.something_wrong));
                }

                if (dialog.page == 1 && dialog.comments.isEmpty()) {
                    dialog.commentsRecycler.setVisibility(View.GONE);
                    dialog.noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    dialog.commentsRecycler.setVisibility(View.VISIBLE);
                    dialog.noResultLayout.setVisibility(View.GONE);
                }

                // Clearing loading lets the scroll listener start the next page request.
                dialog.loading = false;
            }


            default -> {
                CommentsDialog dialog = owner;

                if (response.body() != null) {
                    WebResponse webResponse = (WebResponse) response.body();
                    if (webResponse.isStatus()) {

                        if (webResponse.getCurrent_page() != null && !webResponse.getCurrent_page().isEmpty())
                            dialog.searchPage = AppUtils.parseRoundedInt(webResponse.getCurrent_page());

                        // searchOffset receives total_pages, so it holds the last search page
                        // rather than an item offset.
                        if (webResponse.getTotal_pages() != null && !webResponse.getTotal_pages().isEmpty())
                            dialog.searchOffset = AppUtils.parseRoundedInt(webResponse.getTotal_pages());

                        // The mention list changes only when data arrives: page 1 replaces it,
                        // later pages append, and an empty result leaves the previous users.
                        if (webResponse.getData() != null && !((ArrayList) webResponse.getData()).isEmpty()) {
                            if (dialog.searchPage == 1) dialog.mentionUsers.clear();
                            dialog.mentionUsers.addAll((Collection) webResponse.getData());
                        }
                    }
                }

                dialog.mentionAdapter.notifyDataSetChanged();
                // This path only hides the suggestions when empty and never makes them visible.
                if (dialog.mentionUsers.isEmpty()) dialog.mentionRecycler.setVisibility(View.GONE);
                dialog.searching = false;
            }
        }
    }
}
