/*
 * Keeps final references to a card's container, its image and its three text views, and passes the
 * root view and binding component to BindingBase. The image and each text view also get a
 * descriptive alias such as venueImage or priceText. Every alias is the same object as its
 * plain-named field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardBaseBinding extends BindingBase{
    public final CardView cardView;
    public final ShapeableImageView shapeableImageView;
    public final ShapeableImageView venueImage;
    public final TextView textView;
    public final TextView distanceText;
    public final TextView textView2;
    public final TextView nameText;
    public final TextView textView3;
    public final TextView priceText;

    /**
     * The three text parameters map in order to distanceText, nameText and priceText, so callers
     * must pass them in that order.
     */
    public CardBaseBinding(final BindingComponent bindingComponent, final View view, final CardView cardView, final ShapeableImageView shapeableImageView, final TextView textView, final TextView textView2, final TextView textView3) {
        super(0, view, bindingComponent);
        this.cardView = cardView;
        this.shapeableImageView = shapeableImageView;
        this.venueImage = shapeableImageView;
        this.textView = textView;
        this.distanceText = textView;
        this.textView2 = textView2;
        this.nameText = textView2;
        this.textView3 = textView3;
        this.priceText = textView3;
    }
}
