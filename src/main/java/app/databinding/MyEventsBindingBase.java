/*
 * Holds the my-events screen's create button, no-result and events layouts, list and refresh view
 * as final public fields, set once by the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class MyEventsBindingBase extends BindingBase {

    public final MaterialButton createEventButton;
    public final LinearLayout noResultLayout;
    public final LinearLayout eventsLayout;
    public final RecyclerView eventsRecyclerView;
    public final SwipeRefreshLayout eventsRefreshLayout;

    public MyEventsBindingBase(BindingComponent bindingComponent, View root, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, root, bindingComponent);
        this.createEventButton = materialButton;
        // The two LinearLayouts share a type, so the first argument becomes noResultLayout and the
        // second eventsLayout by position alone.
        this.noResultLayout = linearLayout;
        this.eventsLayout = linearLayout2;
        this.eventsRecyclerView = recyclerView;
        this.eventsRefreshLayout = swipeRefreshLayout;
    }
}
