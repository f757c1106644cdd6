package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds final references to the views of one event detail layout. Each field is set once in the
 * constructor and cannot be swapped later.
 */
public abstract class EventDetailBinding extends BindingBase {
    public final LinearLayout dateLayout2;
    public final View divider;
    public final CircleImageView friendAvatar1;
    public final CircleImageView friendAvatar2;
    public final CircleImageView friendAvatar3;
    public final LinearLayout friendsLayout;
    public final TextView friendsText;
    public final ImageView eventImage;
    public final TextView nameText;
    public final TextView dateTimeText;
    public final LinearLayout timeLayout;
    public final LinearLayout productsLayout;
    public final TextView priceText;
    public final TextView venueText;

    /**
     * Arguments are grouped by view type, not in field order. A subclass must pass them in exactly
     * this sequence, or two views of the same type land in each other's fields without a compile
     * error.
     */
    public EventDetailBinding(BindingComponent _bindingComponent, View _root, CircleImageView friendAvatar1,
        CircleImageView friendAvatar2, CircleImageView friendAvatar3, ImageView eventImage,
        LinearLayout dateLayout2, LinearLayout friendsLayout, LinearLayout timeLayout,
        LinearLayout productsLayout, TextView friendsText, TextView nameText, TextView dateTimeText,
        TextView priceText, TextView venueText, View divider) {
        super(0, _root, _bindingComponent);
        this.dateLayout2 = dateLayout2;
        this.divider = divider;
        this.friendAvatar1 = friendAvatar1;
        this.friendAvatar2 = friendAvatar2;
        this.friendAvatar3 = friendAvatar3;
        this.friendsLayout = friendsLayout;
        this.friendsText = friendsText;
        this.eventImage = eventImage;
        this.nameText = nameText;
        this.dateTimeText = dateTimeText;
        this.timeLayout = timeLayout;
        this.productsLayout = productsLayout;
        this.priceText = priceText;
        this.venueText = venueText;
    }

}
