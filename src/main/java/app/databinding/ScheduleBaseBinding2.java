/*
 * Stores the date-range row, days row, schedule recycler view and two labels as final fields.
 * DateRangeScheduleBinding passes them in through the constructor, and the fields stay fixed from
 * then on.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Base layout containing dates and/or days.
 */
public abstract class ScheduleBaseBinding2 extends BindingBase {

    public final LinearLayout dateRange;
    public final LinearLayout days;
    public final RecyclerView schedule;
    public final TextView label1;
    public final TextView label2;

    /**
     * Arguments are stored in the given order without null or type checks, so a caller that swaps
     * dateRange and days sets the wrong field silently.
     */
    public ScheduleBaseBinding2(BindingComponent bindingComponent,
                                View root, LinearLayout dateRange,
                                LinearLayout days, RecyclerView schedule,
                                TextView label1, TextView label2) {
        super(0, root, bindingComponent);
        this.dateRange = dateRange;
        this.days = days;
        this.schedule = schedule;
        this.label1 = label1;
        this.label2 = label2;
    }

}
