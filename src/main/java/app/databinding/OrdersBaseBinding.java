/*
 * Holds an orders screen's views as public final fields for OrdersBinding: a header layout, a
 * no-result layout, an orders list, a pull-to-refresh container and an included toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public abstract class OrdersBaseBinding extends BindingBase {

    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutNoResult;
    @NonNull
    public final RecyclerView recyclerViewOrders;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshOrders;
    @NonNull
    public final ToolbarBinding includedToolbar;

    public OrdersBaseBinding(BindingComponent bindingComponent, View root, LinearLayout layoutHeader
            , LinearLayout layoutNoResult, RecyclerView recyclerViewOrders, SwipeRefreshLayout swipeRefreshOrders
            , ToolbarBinding includedToolbar) {
        // The count 1 passed to BindingBase equals the number of nested bindings held here, which
        // is one: includedToolbar.
        super(1, root, bindingComponent);
        this.layoutHeader = layoutHeader;
        this.layoutNoResult = layoutNoResult;
        this.recyclerViewOrders = recyclerViewOrders;
        this.swipeRefreshOrders = swipeRefreshOrders;
        this.includedToolbar = includedToolbar;
    }
}
