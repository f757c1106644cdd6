/*
 * Forwards an int, a root view and an Object to BindingBase, casting the Object to
 * BindingComponent, which throws ClassCastException for a non-null value of another type.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;


public abstract class RootBindingBase extends BindingBase {
    public RootBindingBase(int i, View view, Object obj) {
        super(i, view, (BindingComponent) obj);
    }
}
