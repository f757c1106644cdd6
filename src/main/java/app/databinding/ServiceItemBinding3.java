/*
 * Stores a service row's image, root layout and text in final fields. Each is set once from the
 * constructor argument of the same name, and the root and binding component go to the base class.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ServiceItemBinding3 extends BindingBase {
    public final ImageView serviceImage;
    public final LinearLayout rootLayout;
    public final TextView serviceText;

    public ServiceItemBinding3(BindingComponent _bindingComponent, View _root,
        ImageView serviceImage, LinearLayout rootLayout, TextView serviceText) {
        super(0, _root, _bindingComponent);
        this.serviceImage = serviceImage;
        this.rootLayout = rootLayout;
        this.serviceText = serviceText;
    }

}
