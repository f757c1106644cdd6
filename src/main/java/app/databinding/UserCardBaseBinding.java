/*
 * Holds the views of a user card as public final fields: two round avatars, a check box, a cover
 * image and five labels for title, subtitle, price, date and status. Subclasses supply the binding
 * methods.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardBaseBinding extends BindingBase
{
    public final CardView card;
    public final ShapeableImageView cover;
    public final CheckBox checkBox;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView dateText;
    public final CircleImageView userAvatar;
    public final CircleImageView partnerAvatar;

    /**
     * The constructor order (avatars, check box, card, cover, then title, subtitle, price, date,
     * status) differs from the field order. The five TextViews are matched only by position, so a
     * caller that swaps two of them swaps those labels.
     */
    public UserCardBaseBinding(final BindingComponent dataBindingComponent, final View view, final CircleImageView userAvatar, final CircleImageView partnerAvatar, final CheckBox checkBox, final CardView card, final ShapeableImageView cover, final TextView titleText, final TextView subtitleText, final TextView priceText, final TextView dateText, final TextView statusText) {
        super(0, view, dataBindingComponent);
        // userAvatar and partnerAvatar share a type, so their argument order alone decides which
        // is which.
        this.userAvatar = userAvatar;
        this.partnerAvatar = partnerAvatar;
        this.checkBox = checkBox;
        this.card = card;
        this.cover = cover;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
}
