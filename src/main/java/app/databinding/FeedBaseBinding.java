/*
 * Holds the views of a refreshable feed screen as final references that a subclass supplies once
 * through the constructor: the root, a no-result layout, the list, the swipe-to-refresh container
 * and the included toolbar.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FeedBaseBinding extends BindingBase {

    public final LinearLayout rootLayout;

    public final LinearLayout noResultLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ToolbarBinding2 toolbar;

    public FeedBaseBinding(BindingComponent bindingComponent, View root, LinearLayout rootLayout,
                              LinearLayout noResultLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
                              ToolbarBinding2 toolbar) {
        // Takes 1, like the other base bindings here that carry a toolbar.
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.noResultLayout = noResultLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
