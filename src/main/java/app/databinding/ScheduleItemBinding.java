/*
 * Keeps a schedule row's root layout, hoursMinutesText and item text in final fields set by the
 * constructor. The constructor takes the layout first, then hoursMinutesText, then the item text.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ScheduleItemBinding extends BindingBase {
    public final TextView hoursMinutesText;
    public final LinearLayout rootLayout;
    public final TextView itemText;

    public ScheduleItemBinding(BindingComponent _bindingComponent, View _root,
        LinearLayout rootLayout, TextView hoursMinutesText, TextView itemText) {
        super(0, _root, _bindingComponent);
        this.hoursMinutesText = hoursMinutesText;
        this.rootLayout = rootLayout;
        this.itemText = itemText;
    }

}
