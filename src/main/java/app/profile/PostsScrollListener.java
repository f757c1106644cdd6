/*
 * Loads the next page of a ProfilePostsFragment's posts when the user scrolls to the bottom. Each
 * scroll event checks that the scroll view cannot go further down, that the last item is on
 * screen, and that no load is running and a network is available. Only then is the page counter
 * advanced and loadPosts called.
 */
package app.profile;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import app.update.AppUtils;

public final class PostsScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final ProfilePostsFragment postsFragment;

    public PostsScrollListener(ProfilePostsFragment fragment) {
        this.postsFragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ProfilePostsFragment fragment = postsFragment;
        if (!fragment.binding.scrollView.canScrollVertically(1)) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager);
            // The visible child count plus the first visible index reaching the item count means
            // the last item is on screen. For example, 5 visible children starting at index 15 out
            // of 20 items gives 5 + 15 = 20 >= 20.
            if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                if (!fragment.loading && AppUtils.isNetworkAvailable(fragment.activity)) {

                    // Load the next page, or stay on the current one past the last page
                    int page = fragment.page;
                    fragment.page = page + 1;
                    // The page is advanced before loadPosts runs, so loadPosts sees the new value.
                    // If it goes past lastPage it is restored: page 3 with lastPage 3 becomes 4,
                    // fails 4 <= 3, and goes back to 3 with nothing loaded.
                    if (fragment.page <= fragment.lastPage) {
                        fragment.loadPosts();
                    } else
                        fragment.page = page;
                }
            }
        }
    }
}
