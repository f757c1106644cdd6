/*
 * Holds a day label and a time label as public final fields for the concrete binding to fill.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;


public abstract class DayTimeBaseBinding extends BindingBase
{
    public final TextView dayText;
    public final TextView timeText;

    /**
     * The day view comes before the time view; both are TextViews, so swapping the arguments would
     * compile.
     */
    public DayTimeBaseBinding(final BindingComponent dataBindingComponent, final View view, final TextView dayText, final TextView timeText) {
        super(0, view, dataBindingComponent);
        this.dayText = dayText;
        this.timeText = timeText;
    }
}
