/*
 * Holds the program list screen's views as public final fields set once by the constructor: a
 * root, an empty-result layout, a refreshable list and the included toolbar.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public abstract class ProgramsBaseBinding extends BindingBase
{

    public final LinearLayout rootLayout;
    public final LinearLayout noResultLayout;
    public final RecyclerView programsRecycler;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarBinding toolbar;

    /**
     * The first LinearLayout argument becomes rootLayout and the second noResultLayout; only their
     * position fixes which is which.
     */
    public ProgramsBaseBinding(BindingComponent bindingcomponent, View view, LinearLayout linearlayout, LinearLayout linearlayout1, RecyclerView recyclerview, SwipeRefreshLayout swiperefreshlayout, ToolbarBinding toolbarbinding)
    {
        super(1, view, bindingcomponent);
        rootLayout = linearlayout;
        noResultLayout = linearlayout1;
        programsRecycler = recyclerview;
        refreshLayout = swiperefreshlayout;
        toolbar = toolbarbinding;
    }
}
