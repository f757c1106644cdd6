/*
 * Base binding for a searchable list screen: a search box, top and bottom layouts, a list inside a
 * swipe-to-refresh wrapper and an included toolbar binding.
 */
package databinding;

import app.databinding.ToolbarBinding;
import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.google.android.material.textfield.TextInputEditText;

public abstract class FormationSelectListener extends BindingBase {

    public final TextInputEditText editText;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbar;
    /** editText_search, under the name the users list watches it by. */
    public final TextInputEditText searchInput;

    public FormationSelectListener(BindingComponent bindingComponent, View root, TextInputEditText editText, LinearLayout layoutTop, LinearLayout layoutBottom, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
        // Passes 1 to BindingBase, as the other bindings here that hold one nested binding (the
        // toolbar) do.
        super(1, root, bindingComponent);
        this.editText = editText;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        // Same object as editText, so listeners set through either field act on the same widget.
        this.searchInput = editText;
    }
}
