/*
 * Keeps the four views of a location row with a date-time line in final fields, one field per
 * constructor argument and with no second names; the arguments come in the order layout, date-time
 * text, location text, then the date-time view.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class LocationItemBaseBinding extends BindingBase {
    public final LinearLayout layoutLocation;
    public final TextView textDateTime;
    public final TextView textLocation;
    public final View viewDateTime;

    public LocationItemBaseBinding(BindingComponent component, View root, LinearLayout layout_location, TextView textView_dateTime, TextView textView_location, View view_dateTime) {
        super(0, root, component);
        this.layoutLocation = layout_location;
        this.textDateTime = textView_dateTime;
        this.textLocation = textView_location;
        this.viewDateTime = view_dateTime;
    }
}
