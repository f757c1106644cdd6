/*
 * Stores an events screen's button, two layouts, list and refresh view as final public fields for
 * subclasses such as EventListBinding. It has no binding logic of its own.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class EventsBindingBase2 extends BindingBase {

    public final MaterialButton button;
    public final LinearLayout layout;
    public final LinearLayout layout1;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public EventsBindingBase2(BindingComponent bindingComponent, View root, MaterialButton materialButton, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(0, root, bindingComponent);
        this.button = materialButton;
        // Both layouts have the same type, so only argument order decides which one becomes layout
        // and which layout1.
        this.layout = linearLayout;
        this.layout1 = linearLayout2;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
