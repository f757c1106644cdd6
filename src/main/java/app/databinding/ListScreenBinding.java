/*
 * Abstract holder for a list screen: an action button, header and no-result layouts, a
 * RecyclerView, a SwipeRefreshLayout and an included toolbar binding. NotificationBinding2 is a
 * concrete subclass that forwards its bind, pending-check and invalidate calls to that toolbar
 * binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;


public abstract class ListScreenBinding extends BindingBase {

    public final MaterialButton actionButton;
    public final LinearLayout headerLayout;
    public final LinearLayout noResultLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbar;

    public ListScreenBinding(BindingComponent component, View root, MaterialButton actionButton, LinearLayout headerLayout, LinearLayout noResultLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
        // The first base argument is 1, as in FormBinding2, the other holder with an included
        // toolbar.
        super(1, root, component);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.noResultLayout = noResultLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

}
