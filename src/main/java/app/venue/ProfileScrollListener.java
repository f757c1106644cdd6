/*
 * Pages VenueEventsFragment's list from the scroll events of its outer NestedScrollView, reading
 * and writing the fragment's page, lastPage and loading fields and calling loadEvents.
 */
package app.venue;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Objects;

import app.scroll.ScrollChangeListener;
import app.update.AppUtils;

public final class ProfileScrollListener implements ScrollChangeListener {

  public final VenueEventsFragment fragment;

  public ProfileScrollListener(VenueEventsFragment fragment) {
    this.fragment = fragment;
  }

  // Loads the next page once the scroll view can no longer scroll down.
  @Override
  public void onScrollChange(NestedScrollView v, int scrollX, int scrollY) {
    VenueEventsFragment eventsFragment = fragment;
    if (!eventsFragment.binding.scrollView.canScrollVertically(1)) {
      // The cast fails unless the recycler uses a LinearLayoutManager or a subclass such as
      // GridLayoutManager, and requireNonNull throws if no layout manager is set.
      LinearLayoutManager layoutManager = (LinearLayoutManager) eventsFragment.binding.recyclerView.getLayoutManager();
      Objects.requireNonNull(layoutManager);
      int visibleCount = layoutManager.getChildCount();
      int totalCount = layoutManager.getItemCount();
      if (layoutManager.findFirstVisibleItemPosition() + visibleCount >= totalCount && !eventsFragment.loading
          && AppUtils.isNetworkAvailable(eventsFragment.activity)) {
        int currentPage = eventsFragment.page;
        // page is advanced before the lastPage check and put back when it runs past it. With page
        // 3 and lastPage 3, page becomes 4, fails the check and returns to 3, so no request is
        // made.
        if ((eventsFragment.page = currentPage + 1) <= eventsFragment.lastPage) {
          eventsFragment.loadEvents();
        } else {
          eventsFragment.page = currentPage;
        }
      }
    }
  }

}
