/*
 * Keeps a container layout and its label TextView in final fields set by the constructor, with the
 * root and binding component handed to the base class.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class LayoutTextBinding extends BindingBase {
    public final LinearLayout containerLayout;
    public final TextView labelText;

    public LayoutTextBinding(BindingComponent _bindingComponent, View _root,
        LinearLayout containerLayout, TextView labelText) {
        super(0, _root, _bindingComponent);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }

}
