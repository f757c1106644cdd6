/*
 * Abstract base holding a single final reference, the no-result linear layout passed as view, and
 * passing 0 to BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;


public abstract class NoResultBaseBinding extends BindingBase {

    public final LinearLayout noResultLayout;

    public NoResultBaseBinding(BindingComponent bindingComponent, View root, LinearLayout view) {
        super(0, root, bindingComponent);
        this.noResultLayout = view;
    }

}
