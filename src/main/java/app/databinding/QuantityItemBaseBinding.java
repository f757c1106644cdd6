/*
 * Holds the views of a quantity card as public final fields: an add button, a quantity layout with
 * minus and plus images around an edit box, and labels for name, type, price and removal.
 * Subclasses supply the binding methods.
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

public abstract class QuantityItemBaseBinding extends BindingBase
{
    public final CardView card;
    public final MaterialButton addButton;
    public final EditText quantityEdit;
    public final LinearLayout quantityLayout;
    public final ImageView minusImage;
    public final ImageView addImage;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView priceText;
    public final TextView removeText;

    /**
     * The parameter order (button, edit box, minus, plus, card, layout, then the four labels)
     * differs from the field order. The four TextViews are told apart only by position, so their
     * order here decides which field each one fills.
     */
    public QuantityItemBaseBinding(final BindingComponent dataBindingComponent, final View view, final MaterialButton addButton, final EditText quantityEdit, final ImageView minusImage, final ImageView addImage, final CardView card, final LinearLayout quantityLayout, final TextView nameText, final TextView typeText, final TextView priceText, final TextView removeText) {
        super(0, view, dataBindingComponent);
        this.addButton = addButton;
        this.quantityEdit = quantityEdit;
        this.minusImage = minusImage;
        this.addImage = addImage;
        this.card = card;
        this.quantityLayout = quantityLayout;
        this.nameText = nameText;
        this.typeText = typeText;
        this.priceText = priceText;
        this.removeText = removeText;
    }
}
