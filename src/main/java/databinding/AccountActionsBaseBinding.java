/*
 * Holds typed references to an account-actions screen's views: a save and a cancel button, two
 * images, an actions row, and title and subtitle texts. A concrete subclass finds the views and
 * passes them in, and the constructor only stores them, so each field stays fixed after
 * construction.
 */
package databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;

public abstract class AccountActionsBaseBinding extends BindingBase {

    public final MaterialButton buttonSave;
    public final MaterialButton buttonCancel;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout layoutActions;
    public final TextView textTitle;
    public final TextView textSubtitle;

    public AccountActionsBaseBinding(BindingComponent bindingComponent, View root, MaterialButton buttonSave, MaterialButton buttonCancel, ImageView imageLeft, ImageView imageRight, LinearLayout layoutActions, TextView textTitle, TextView textSubtitle) {
        // Passes 0 to BindingBase, as the other bindings here that hold no nested binding do.
        super(0, root, bindingComponent);
        this.buttonSave = buttonSave;
        this.buttonCancel = buttonCancel;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutActions = layoutActions;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

}
