/*
 * Loads the next page of a comments dialog's list when the user scrolls down to the end of it. It
 * advances that list's page counter and asks the dialog to fetch the page. Mode 0 uses page,
 * lastPage, loading and loadComments, and any other mode uses searchPage, searchOffset, searching
 * and searchMentions. No request starts while the matching busy flag is set, and
 * PageResponseCallback clears those flags.
 */
package app.comments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.update.AppUtils;

public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    // 0 pages the comments list, any other value pages the mention search list
    public final int mode;
    public final CommentsDialog owner;
    public InfiniteScrollListener(CommentsDialog owner, int mode) {this.mode = mode; this.owner = owner;}


    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 0 -> {
                // Only downward scrolls count, so upward or purely horizontal moves never load.
                if (dy > 0) {
                    CommentsDialog dialog = owner;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) dialog.commentsRecycler.getLayoutManager();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    int totalPageItems = layoutManager.getItemCount();

                    // This fires when the first visible position plus the visible child count
                    // reaches the item count, e.g. 15 + 5 >= 20.
                    if ((pastVisibleItems + layoutManager.getChildCount()) >= totalPageItems && !dialog.loading && AppUtils.isNetworkAvailable(dialog.activity)) {
                        dialog.page++;
                        // The page is bumped first and rolled back if it would pass lastPage, so
                        // at the end page stays at the last valid number.
                        if (dialog.page <= dialog.lastPage) dialog.loadComments();
                        else dialog.page--;
                    }
                }
            }

            default -> {
                if (dy > 0) {
                    CommentsDialog dialog = owner;
                    LinearLayoutManager layoutManager = (LinearLayoutManager) dialog.mentionRecycler.getLayoutManager();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    int totalPageItems = layoutManager.getItemCount();

                    if ((pastVisibleItems + layoutManager.getChildCount()) >= totalPageItems && !dialog.searching && AppUtils.isNetworkAvailable(dialog.activity)) {
                        dialog.searchPage++;
                        // searchOffset is compared as the last search page, since
                        // PageResponseCallback fills it from total_pages.
                        if (dialog.searchPage <= dialog.searchOffset) {
                            // The stored query is sent with its '@' characters removed.
                            dialog.searchMentions(dialog.mentionQuery.replace("@", ""));
                        } else dialog.searchPage--;
                    }
                }
            }
        }
    }
}
