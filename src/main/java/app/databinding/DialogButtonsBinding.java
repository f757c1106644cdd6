/*
 * Abstract base that keeps a dialog's two buttons and root layout as final fields. It passes the
 * root view and component on to BindingBase with a first argument of 0.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends BindingBase {

    public final MaterialButton buttonOk;
    public final MaterialButton buttonContact;
    public final LinearLayout layoutRoot;

    public DialogButtonsBinding(BindingComponent component, View root, MaterialButton buttonOk, MaterialButton buttonContact, LinearLayout layoutRoot) {
        super(0, root, component);
        this.buttonOk = buttonOk;
        this.buttonContact = buttonContact;
        this.layoutRoot = layoutRoot;
    }

}
