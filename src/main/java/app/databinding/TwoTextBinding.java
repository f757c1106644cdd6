/*
 * Abstract holder for two text views, kept in final fields after BindingBase is constructed with
 * 0, the root and the component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;


public abstract class TwoTextBinding extends BindingBase {
    
    public final TextView textFirst;
    public final TextView textSecond;
    
    public TwoTextBinding(BindingComponent _bindingComponent, View _root, TextView textFirst, TextView textSecond) {
        super(0, _root, _bindingComponent);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }
}
