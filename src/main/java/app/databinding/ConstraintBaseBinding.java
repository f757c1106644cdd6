/*
 * Base for screens whose only named view is a ConstraintLayout root; the subclass passes that view
 * in once and rootLayout keeps it.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends BindingBase {

    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(BindingComponent bindingComponent, View root,
                                    ConstraintLayout rootLayout) {
        // 0 here, as in the other base binding with no included toolbar.
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
