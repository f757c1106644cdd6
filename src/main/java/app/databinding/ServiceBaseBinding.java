/*
 * Holds the views of a service row, a layout and a service label, as public final fields for
 * concrete bindings to use.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ServiceBaseBinding extends BindingBase
{
    public final LinearLayout layout;
    public final TextView serviceText;

    public ServiceBaseBinding(final BindingComponent dataBindingComponent, final View view, final LinearLayout layout, final TextView serviceText) {
        super(0, view, dataBindingComponent);
        this.layout = layout;
        this.serviceText = serviceText;
    }
}
