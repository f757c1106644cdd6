/*
 * Holds a post card's card view, image and three text views. Several views sit under two field
 * names that point to one object. The constructor gives the root view and component to
 * BindingBase, then fills the fields.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostCardAltBindingBase extends BindingBase {

    public final CardView card;

    public final ShapeableImageView image;
    public final ShapeableImageView orderImage;

    public final TextView orderDateText;

    public final TextView orderNumberText;
    public final TextView statusText;

    public final TextView titleText;
    public final TextView dateText;

    public PostCardAltBindingBase(BindingComponent binding, View view, CardView card, ShapeableImageView image, TextView titleText, TextView orderNumberText, TextView orderDateText) {
        super(0, view, binding);
        this.card = card;
        this.image = image;
        // orderImage is the same ShapeableImageView as image.
        this.orderImage = image;
        this.titleText = titleText;
        // dateText and orderDateText both receive the orderDateText argument. statusText is set
        // from orderNumberText two lines later.
        this.dateText = orderDateText;
        this.orderNumberText = orderNumberText;
        this.statusText = orderNumberText;
        this.orderDateText = orderDateText;
    }
}
