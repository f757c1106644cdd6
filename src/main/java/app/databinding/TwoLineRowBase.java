/*
 * Abstract binding base for a row holding an icon and two texts inside a layout. It passes root
 * and component to BindingBase and keeps the four views in public final fields.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class TwoLineRowBase extends BindingBase {

    public final ImageView iconImage;
    public final LinearLayout rowLayout;
    public final TextView primaryText;
    public final TextView secondaryText;

    public TwoLineRowBase(BindingComponent bindingComponent, View root, ImageView icon, LinearLayout row, TextView primary, TextView secondary) {
        super(0, root, bindingComponent);
        this.iconImage = icon;
        this.rowLayout  = row;
        this.primaryText = primary;
        this.secondaryText = secondary;

    }

}
