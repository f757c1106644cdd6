/*
 * Holds the views of a list screen with swipe-to-refresh, an action button, header and empty
 * layouts and an included toolbar. MyEventsBinding subclasses it and passes its views straight
 * through this constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class SwipeListBaseBinding extends BindingBase {

    public final MaterialButton actionButton;

    public final LinearLayout headerLayout, emptyLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ToolbarBinding2 toolbar;

    public SwipeListBaseBinding(BindingComponent bindingComponent, View root, MaterialButton actionButton,
                               LinearLayout headerLayout, LinearLayout emptyLayout, RecyclerView recyclerView,
                               SwipeRefreshLayout swipeRefresh, ToolbarBinding2 toolbar) {
        // 1, as in every base binding here that keeps a ToolbarBinding2.
        super(1, root, bindingComponent);

        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
