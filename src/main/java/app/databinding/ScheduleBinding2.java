/*
 * Abstract base keeping final references to a schedule screen's left and right layouts, its
 * schedule recycler view and an included ToolbarBinding. It passes 1 to BindingBase like the other
 * bases with an included binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;


public abstract class ScheduleBinding2 extends BindingBase {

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
