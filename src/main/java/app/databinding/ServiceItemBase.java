/*
 * Abstract binding base for a service entry. It passes root and component to BindingBase and
 * stores the image, layout and text it receives in public final fields.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ServiceItemBase extends BindingBase {

    public final ImageView serviceImage;
    public final LinearLayout serviceLayout;
    public final TextView serviceText;

    public ServiceItemBase(BindingComponent bindingComponent, View root, ImageView image, LinearLayout layout, TextView text) {
        super(0, root, bindingComponent);
        this.serviceImage = image;
        this.serviceLayout  = layout;
        this.serviceText = text;

    }

}
