/*
 * Stores a product row's layout and its product, quantity and price text views in final fields
 * that the constructor sets once.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ProductRowAltBindingBase extends BindingBase {

    public final LinearLayout layout;

    public final TextView priceText;

    public final TextView productText;

    public final TextView quantityText;

    /**
     * The three TextView arguments share a type, so their order decides which field each one
     * fills.
     */
    public ProductRowAltBindingBase(BindingComponent binding, View view, LinearLayout layout, TextView productText, TextView quantityText, TextView priceText) {
        super(0, view, binding);
        this.layout = layout;
        this.productText = productText;
        this.quantityText = quantityText;
        this.priceText = priceText;
    }
}
