/*
 * Abstract holder for a list screen with a root layout, an empty-state layout, a recycler view, a
 * swipe refresh layout and the included toolbar binding; the constructor stores each one once.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ToolbarListBinding extends BindingBase {

    public final LinearLayout rootLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ToolbarBinding2 toolbar;
    /** The same views under the names the telemetry dispatcher reads. */
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout emptyView;


    public ToolbarListBinding(BindingComponent dataBindingComponent, View root, LinearLayout rootLayout, LinearLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ToolbarBinding2 toolbar) {
        // The constant 1 and the data binding component go straight to BindingBase; ChatBinding
        // passes null for the component.
        super(1, root, dataBindingComponent);
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        // Copied from the parameters rather than from the fields above, yet they name the same
        // objects.
        this.swipeRefresh = swipeRefreshLayout;
        this.emptyView = emptyLayout;
    }
}
