/*
 * Abstract base for a list layout. It stores two recycler views, a swipe-to-refresh container, an
 * empty-state text and an included toolbar binding, each set once in a final field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public abstract class BaseBinding extends BindingBase {

    public final LinearLayout rootLayout;

    public final RecyclerView filterRecycler;
    public final RecyclerView venueRecycler;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView emptyView;

    public final ToolbarBinding toolbar; // binding of the included toolbar layout

    public BaseBinding(
            BindingComponent bindingComponent, View rootView,
            LinearLayout listLayout,
            RecyclerView itemsList,
            RecyclerView secondList,
            SwipeRefreshLayout refreshLayout,
            TextView emptyText,
            ToolbarBinding toolbarBinding) {

        super(1, rootView, bindingComponent);
        // Parameter names differ from field names: listLayout becomes rootLayout, itemsList
        // becomes filterRecycler and secondList becomes venueRecycler, so callers must pass views
        // in parameter order.
        this.rootLayout = listLayout;

        this.filterRecycler = itemsList;
        this.venueRecycler = secondList;

        this.swipeRefresh = refreshLayout;

        this.emptyView = emptyText;
        this.toolbar = toolbarBinding;
    }
}
