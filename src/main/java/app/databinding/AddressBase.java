/*
 * Stores final references to a container layout and two text views handed in by a subclass, and
 * passes the root view and binding component to BindingBase with the value 0.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AddressBase extends BindingBase {

    // views
    public final LinearLayout container;
    public final TextView addressText;
    public final TextView addressNameText;

    public AddressBase(BindingComponent bindingComponent,
            View root, LinearLayout linearLayout,
            TextView textView, TextView textView0) {
        super(0, root, bindingComponent);
        this.container = linearLayout;
        // Argument order matters: the first TextView becomes addressNameText and the second
        // becomes addressText.
        this.addressNameText = textView;
        this.addressText = textView0;
    }
}
