/*
 * Base binding for a layout whose only referenced view is a LinearLayout container; subclasses
 * supply that view and the rebind logic.
 */
package databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;


public abstract class ContainerBaseBinding extends BindingBase {
    public final LinearLayout container;

    public ContainerBaseBinding(BindingComponent bindingComponent, View root, LinearLayout container) {
        super(0, root, bindingComponent);
        this.container = container;
    }
}
