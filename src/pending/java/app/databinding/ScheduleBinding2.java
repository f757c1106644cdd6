package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingComponent;
import app.binding.ViewDataBinding;

/**
 * Stores its arguments under new field names, e.g. listSchedule becomes recyclerView and
 * layoutToolbar becomes toolbar.
 */
public abstract class ScheduleBinding2 extends ViewDataBinding {

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;

    public ScheduleBinding2(BindingComponent bindingComponent, View root, LinearLayout layoutLeft, LinearLayout layoutRight, RecyclerView listSchedule, ToolbarBinding layoutToolbar) {
        super(1, root, bindingComponent);
        this.leftLayout = layoutLeft;
        this.rightLayout = layoutRight;
        this.recyclerView = listSchedule;
        this.toolbar = layoutToolbar;
    }

}
