/*
 * Abstract base for a searchable, refreshable list layout with an included toolbar. It keeps the
 * search input, two linear layouts, one recycler view and the refresh container in final fields
 * set once by the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;


public abstract class SearchBindingBase extends BindingBase {

    public final TextInputEditText searchInput;

    public final LinearLayout searchLayout;

    public final LinearLayout contentLayout;

    public final RecyclerView blockedRecycler;

    public final SwipeRefreshLayout swipeRefresh;

    // binding of the included toolbar layout
    public final ToolbarBinding toolbar;

    public SearchBindingBase(
            BindingComponent bindingComponent, View rootView,
            TextInputEditText searchEdit,

            LinearLayout searchLayout,
            LinearLayout contentLayout,

            RecyclerView membersList,

            SwipeRefreshLayout refreshLayout,

            ToolbarBinding toolbarBinding) {

        super(1, rootView, bindingComponent);
        this.searchInput = searchEdit;

        this.searchLayout = searchLayout;
        this.contentLayout = contentLayout;

        // The membersList parameter is stored as blockedRecycler, so both names refer to the same
        // view and subclasses pass the list in this position.
        this.blockedRecycler = membersList;

        this.swipeRefresh = refreshLayout;

        this.toolbar = toolbarBinding;
    }
}
