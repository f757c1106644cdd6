/*
 * Abstract binding base for a checkable row. It hands root and component to BindingBase, then
 * stores the check box, row layout and name text in public final fields for subclasses and
 * callers.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;


public abstract class CheckableItemBase extends BindingBase {

    public final AppCompatCheckBox checkBox;
    public final LinearLayout itemLayout;
    public final TextView nameText;

    public CheckableItemBase(BindingComponent bindingComponent, View root, AppCompatCheckBox check, LinearLayout item, TextView text) {
        super(0, root, bindingComponent);
        this.checkBox = check;
        this.itemLayout  = item;
        this.nameText = text;

    }

}
