/*
 * Holds the views of a layout with five linear rows, four text views and a nested toolbar binding
 * as final fields, so callers reach them without lookups. The constructor only stores what it is
 * given and creates or checks nothing, so a null argument stays null in its field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AboutBindingBase extends BindingBase {

    public final LinearLayout layoutAbout;
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutEmail;
    public final LinearLayout layoutPhone;
    public final LinearLayout layoutExtra;
    public final TextView textAbout;
    public final TextView textLocation;
    public final TextView textEmail;
    public final TextView textPhone;
    /**
     * This is the nested binding that AboutBinding forwards its execute, pending and invalidate
     * calls to.
     */
    public final ToolbarBinding2 toolbarBinding;

    public AboutBindingBase(BindingComponent bindingComponent, View root, LinearLayout layoutAbout, LinearLayout layoutLocation,
                         LinearLayout layoutEmail, LinearLayout layoutPhone, LinearLayout layoutExtra, TextView textAbout,
                         TextView textLocation, TextView textEmail, TextView textPhone, ToolbarBinding2 toolbarBinding) {
        super(1, root, bindingComponent);
        this.layoutAbout = layoutAbout;
        this.layoutLocation = layoutLocation;
        this.layoutEmail = layoutEmail;
        this.layoutPhone = layoutPhone;
        this.layoutExtra = layoutExtra;
        this.textAbout = textAbout;
        this.textLocation = textLocation;
        this.textEmail = textEmail;
        this.textPhone = textPhone;
        this.toolbarBinding = toolbarBinding;
    }

}
