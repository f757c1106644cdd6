/*
 * Loads further pages of services into the category activity's list once the user scrolls the
 * nested scroll view to its end. It reads and changes the activity's page counter, guarded by the
 * activity's loading flag and a network check, and calls fetchServices to fetch the next page.
 */
package app.ui.listeners;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevio.android.ui.activities.createPost.SelectCategoryActivity;

import app.update.AppUtils;
import java.util.Objects;

// Category pagination scroll listener.
public final class CategoryPaginationScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final SelectCategoryActivity activity;

    public CategoryPaginationScrollListener(SelectCategoryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX,
                               int scrollY, int oldScrollX, int oldScrollY) {

        // Loads the next page once the list cannot scroll down any further.
        if (!activity.binding.recyclerView.canScrollVertically(1)) {
            // The cast needs a linear layout manager, and requireNonNull below throws if none is
            // set.
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) activity.binding.recyclerView.getLayoutManager();

            int visibleItemCount = Objects.requireNonNull(mLayoutManager).getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

            // True when the last item is on screen. For example, 10 children starting at position
            // 40 of 50 items gives 50 >= 50.
            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                if (!activity.loading &&
                        AppUtils.isNetworkAvailable(activity.activity)) {
                    // The page is raised first and rolled back when it passes initialPage, so page
                    // never stays above initialPage. For example, page 3 with initialPage 3
                    // becomes 4, then returns to 3 without a fetch.
                    activity.page += 1;
                    if (activity.page <= activity.initialPage) {
                        activity.fetchServices(false, false);
                    }
                    else {
                        activity.page -= 1;
                    }
                }
            }
        }
    }
}
