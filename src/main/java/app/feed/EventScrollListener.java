/*
 * Reacts to scrolling of FeedFragment's nested scroll view. When the view cannot scroll further
 * down and the last item is laid out, it loads the next page as long as one remains. It reads and
 * advances the host's currentPage, storyPage, isFetching, from and fromId. Separately, it may
 * disable pager swiping and resume Glide requests.
 */
package app.feed;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import app.scroll.ScrollChangeListener;
import app.update.AppUtils;

public final class EventScrollListener implements ScrollChangeListener {

    public final FeedFragment host;

    public EventScrollListener(FeedFragment host) {
        this.host = host;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY) {
        FeedFragment feed = host;
        // Load the next page once the end of the list is reached
        if (!feed.binding.nestedScrollView.canScrollVertically(1)) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) feed.binding.recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            // Despite its name this is the first visible position, and pastVisibleItem is the
            // child count. For example, first 7 plus 3 children gives 10 or more for 10 items,
            // which means the end is reached.
            int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItem = layoutManager.getChildCount();

            if ((pastVisibleItem + visibleItemCount) >= totalItemCount
                    && !feed.isFetching && AppUtils.isNetworkAvailable(feed.activity)) {

                int currentPage = feed.currentPage;
                // The page is advanced before checking it against storyPage and restored when it
                // would pass it. With currentPage 3 and storyPage 3 it becomes 4, fails the check
                // and goes back to 3.
                feed.currentPage = currentPage + 1;
                if (feed.currentPage <= feed.storyPage) {
                    FeedFragment ctx = feed;
                    // Venue and profile sources both load with mode 2 and fromId, and every other
                    // source uses mode 1.
                    if (ctx.from.equalsIgnoreCase("venue")) {
                        ctx.loadPosts(2, ctx.fromId);
                    } else if (ctx.from.equalsIgnoreCase("profile")) {
                        ctx.loadPosts(2, ctx.fromId);
                    } else {
                        ctx.loadPosts(1, ctx.fromId);
                    }
                } else {
                    feed.currentPage = currentPage;
                }
            }
        }

        // Runs whether or not a page loaded. With canRefresh false and scrollX above scrollY, it
        // turns off pager swiping and resumes paused Glide loads.
        if (!feed.canRefresh && scrollX > scrollY) {
            if (feed.viewPager != null) {
                feed.viewPager.setUserInputEnabled(false);
            }

            com.bumptech.glide.Glide.with(feed.activity.getApplicationContext()).resumeRequests();
        }
    }
}
