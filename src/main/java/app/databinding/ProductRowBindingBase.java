/*
 * Keeps a product row's layout and its name, quantity and price text views in final fields, filled
 * after BindingBase receives the root view and component.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ProductRowBindingBase extends BindingBase {

    public final LinearLayout layout;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView quantityText;

    /**
     * Name, quantity and price are all TextViews, so argument order alone decides the mapping.
     */
    public ProductRowBindingBase(BindingComponent binding, View view, LinearLayout layout, TextView nameText, TextView quantityText, TextView priceText) {
        super(0, view, binding);
        this.layout = layout;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.priceText = priceText;
    }
}
