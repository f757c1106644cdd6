/*
 * Holds the views of a checkable row (a flag image, a check box, the row layout and a name label)
 * as public final fields. Concrete subclasses supply the binding methods.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class CheckableItemBaseBinding extends BindingBase
{
    public final LinearLayout itemLayout;
    public final TextView nameText;
    public final CheckBox checkBox;
    public final ImageView flagImage;

    /**
     * Callers pass flagImage first and nameText last. The types alone would let a LinearLayout or
     * TextView land in the wrong slot if the order changed.
     */
    public CheckableItemBaseBinding(final BindingComponent dataBindingComponent, final View view, final ImageView flagImage, final CheckBox checkBox, final LinearLayout itemLayout, final TextView nameText) {
        super(0, view, dataBindingComponent);
        this.flagImage = flagImage;
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }
}
