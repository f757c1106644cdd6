/*
 * Abstract base for swipe-to-refresh list screens. It stores a MaterialButton, two LinearLayouts,
 * a RecyclerView and a SwipeRefreshLayout as final fields, each set once from the matching
 * constructor argument. MyEventsListBinding is a subclass that passes views the caller has already
 * resolved.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class SwipeListBinding extends BindingBase {


    //region Data Binding
    public final MaterialButton button;
    public final LinearLayout noResultLayout;
    /**
     * Typed the same as noResultLayout, so callers must keep the two arguments in order.
     */
    public final LinearLayout secondaryLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;


    public SwipeListBinding(BindingComponent bindingComponent, View view,
            MaterialButton button, LinearLayout noResultLayout, LinearLayout secondaryLayout,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {

        super(0, view, bindingComponent);

        this.button = button;
        this.noResultLayout = noResultLayout;
        this.secondaryLayout = secondaryLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;

    }
    //endregion


}
