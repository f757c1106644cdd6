/*
 * Keeps a product row's root layout, name text and quantity text in final fields. The constructor
 * takes the layout first, although it is declared last.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ProductRowBinding2 extends BindingBase {
    public final TextView nameText;
    public final TextView quantityText;
    public final LinearLayout rootLayout;

    public ProductRowBinding2(BindingComponent _bindingComponent, View _root,
        LinearLayout rootLayout, TextView nameText, TextView quantityText) {
        super(0, _root, _bindingComponent);
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.rootLayout = rootLayout;
    }

}
