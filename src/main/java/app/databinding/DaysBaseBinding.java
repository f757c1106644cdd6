/*
 * Stores a container, a recycler view of days and two labels as final fields, which are set once
 * from the constructor arguments that DaysScheduleBinding supplies.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Base layout containing day(s) and time slot(s).
 */
public abstract class DaysBaseBinding extends BindingBase {

    public final LinearLayout container;
    public final RecyclerView daysList;
    public final TextView daysLabel;
    public final TextView timeSlotsLabel;

    /**
     * Arguments are kept without checks, so a null view stays null in its field.
     */
    public DaysBaseBinding(BindingComponent bindingComponent, View root,
                           LinearLayout container, RecyclerView daysList,
                           TextView daysLabel, TextView timeSlotsLabel) {
        super(0, root, bindingComponent);
        this.container = container;
        this.daysList = daysList;
        this.daysLabel = daysLabel;
        this.timeSlotsLabel = timeSlotsLabel;
    }

}
