/*
 * Keeps a post card's card view, image and its title, order number and order date text views in
 * final fields, each under one name. The fields are set after the root view and component go to
 * BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class PostCardBindingBase extends BindingBase {

    public final CardView card;

    public final ShapeableImageView image;

    public final TextView orderDateText;

    public final TextView orderNumberText;

    public final TextView titleText;

    /**
     * Arguments come in card, image, title, order number, order date order. The three TextViews
     * could be swapped without a compile error.
     */
    public PostCardBindingBase(BindingComponent binding, View view, CardView card, ShapeableImageView image, TextView titleText, TextView orderNumberText, TextView orderDateText) {
        super(0, view, binding);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.orderNumberText = orderNumberText;
        this.orderDateText = orderDateText;
    }
}
