/*
 * Bridges the service sheet's adapter and scroll view back to ServiceSelectFragment: a selection
 * is forwarded to the fragment's listener, and scrolling to the bottom advances the fragment's
 * page fields and triggers loadServices.
 */
package app.booking;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnevio.android.data.models.Service2;

import app.adapters.SelectionCallback;
import app.scroll.ScrollChangeListener;
import app.update.AppUtils;

public final class ServiceSelectionHandler implements SelectionCallback, ScrollChangeListener {
   public final ServiceSelectFragment fragment;

   public ServiceSelectionHandler(ServiceSelectFragment serviceSelectFragment) {
      this.fragment = serviceSelectFragment;
   }

   @Override
   public final void onSelected(Service2 service) {
      // Passes the fragment's dialog along so the listener can dismiss the sheet itself.
      ServiceSelectFragment serviceSelectFragment = this.fragment;
      serviceSelectFragment.listener.onServiceSelected(serviceSelectFragment.dialog, service);
   }

   // Loads the next page once the scroll view can no longer scroll down.
   @Override
   public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2) {
      ServiceSelectFragment serviceSelectFragment = this.fragment;
      if (!serviceSelectFragment.scrollView.canScrollVertically(1)) {
         LinearLayoutManager linearLayoutManager = (LinearLayoutManager) serviceSelectFragment.serviceList.getLayoutManager();
         // Fires only when the last item is laid out, no load is pending and a network exists. The
         // page is bumped first and undone if it passes maxPage: currentPage 2 with maxPage 3
         // loads page 3, while currentPage 3 with maxPage 3 tries 4 and then reverts to 3.
         if (linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition() >= linearLayoutManager.getItemCount() && !serviceSelectFragment.isLoading && AppUtils.isNetworkAvailable(serviceSelectFragment.activity)) {
            serviceSelectFragment.currentPage = serviceSelectFragment.currentPage + 1;
            if (serviceSelectFragment.currentPage <= serviceSelectFragment.maxPage) {
               serviceSelectFragment.loadServices();
            } else {
               serviceSelectFragment.currentPage = serviceSelectFragment.currentPage - 1;
            }
         }
      }
   }
}
