/*
 * Holds thirteen views of a product card in final fields: two MaterialButtons, an EditText for the
 * quantity, three images, a card, a layout and five texts. Each view is stored under its own name,
 * and no two fields share a view. The constructor's parameter order groups views by type and
 * differs from the declaration order, so a caller must follow the parameter list.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.button.MaterialButton;

public abstract class QuantityProductBinding extends BindingBase {
    public final MaterialButton addButton;
    public final TextView availableText;
    public final CardView cardView;
    public final EditText quantityEdit;
    public final ImageView addImage;
    public final ImageView productImage;
    public final TextView nameText;
    public final ImageView minusImage;
    public final TextView priceText;
    public final MaterialButton soldButton;
    public final TextView soldText;
    public final LinearLayout quantityLayout;
    public final TextView typeText;

    public QuantityProductBinding(BindingComponent _bindingComponent, View _root,
        MaterialButton addButton, MaterialButton soldButton, EditText quantityEdit,
        ImageView addImage, ImageView productImage, ImageView minusImage, CardView cardView,
        LinearLayout quantityLayout, TextView availableText, TextView nameText, TextView priceText,
        TextView soldText, TextView typeText) {
        // No argument is checked, so a null view leaves its field null.
        super(0, _root, _bindingComponent);
        this.addButton = addButton;
        this.availableText = availableText;
        this.cardView = cardView;
        this.quantityEdit = quantityEdit;
        this.addImage = addImage;
        this.productImage = productImage;
        this.nameText = nameText;
        this.minusImage = minusImage;
        this.priceText = priceText;
        this.soldButton = soldButton;
        this.soldText = soldText;
        this.quantityLayout = quantityLayout;
        this.typeText = typeText;
    }

}
