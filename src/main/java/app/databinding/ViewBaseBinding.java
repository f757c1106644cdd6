/*
 * Stores a second view in the field named view, separate from the root view that goes to
 * BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;

public abstract class ViewBaseBinding extends BindingBase{
    public final View view;

    public ViewBaseBinding(final BindingComponent bindingComponent, final View view, final View view2) {
        super(0, view, bindingComponent);
        // view holds the second argument, not the root passed to super.
        this.view = view2;
    }
}
