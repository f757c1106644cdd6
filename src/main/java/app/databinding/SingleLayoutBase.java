/*
 * Abstract binding base that passes root and component to BindingBase and keeps one LinearLayout
 * in a public final field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;


public abstract class SingleLayoutBase extends BindingBase {

    public final LinearLayout containerLayout;

    public SingleLayoutBase(BindingComponent bindingComponent, View root, LinearLayout layout) {
        super(0, root, bindingComponent);
        this.containerLayout = layout;

    }

}
