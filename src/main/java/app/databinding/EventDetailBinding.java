/*
 * Holds final references to the views of one event detail layout, set once in the constructor.
 * Fourteen views fill twenty-five fields, because eleven fields are extra names for a view already
 * stored. For example, dateLayout pairs with dateLayout2, locationLayout with productsLayout, and
 * titleText with venueText. Each pair is one object, so visibility, text or listeners set through
 * one name apply to the other.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EventDetailBinding extends BindingBase {
    public final LinearLayout dateLayout2;
    public final LinearLayout dateLayout;
    public final View divider;
    public final CircleImageView friendAvatar1;
    public final CircleImageView attendeeImage1;
    public final CircleImageView friendAvatar2;
    public final CircleImageView attendeeImage2;
    public final CircleImageView friendAvatar3;
    public final CircleImageView attendeeImage3;
    public final LinearLayout friendsLayout;
    public final LinearLayout attendeesLayout;
    public final TextView friendsText;
    public final TextView dayText;
    public final ImageView eventImage;
    public final TextView nameText;
    public final TextView goingText;
    public final TextView dateTimeText;
    public final TextView locationText;
    public final LinearLayout timeLayout;
    public final LinearLayout productsLayout;
    public final LinearLayout locationLayout;
    public final TextView priceText;
    public final TextView monthText;
    public final TextView venueText;
    public final TextView titleText;

    public EventDetailBinding(BindingComponent _bindingComponent, View _root, CircleImageView friendAvatar1,
        CircleImageView friendAvatar2, CircleImageView friendAvatar3, ImageView eventImage,
        LinearLayout dateLayout2, LinearLayout friendsLayout, LinearLayout timeLayout,
        LinearLayout productsLayout, TextView friendsText, TextView nameText, TextView dateTimeText,
        TextView priceText, TextView venueText, View divider) {
        // Arguments are stored below with no checks; only timeLayout, eventImage and divider have
        // no second name.
        super(0, _root, _bindingComponent);
        this.dateLayout2 = dateLayout2;
        this.dateLayout = dateLayout2;
        this.divider = divider;
        this.friendAvatar1 = friendAvatar1;
        this.attendeeImage1 = friendAvatar1;
        this.friendAvatar2 = friendAvatar2;
        this.attendeeImage2 = friendAvatar2;
        this.friendAvatar3 = friendAvatar3;
        this.attendeeImage3 = friendAvatar3;
        this.friendsLayout = friendsLayout;
        this.attendeesLayout = friendsLayout;
        this.friendsText = friendsText;
        // dayText points at the same TextView as friendsText.
        this.dayText = friendsText;
        this.eventImage = eventImage;
        this.nameText = nameText;
        this.goingText = nameText;
        this.dateTimeText = dateTimeText;
        // locationText is the dateTimeText view.
        this.locationText = dateTimeText;
        this.timeLayout = timeLayout;
        this.productsLayout = productsLayout;
        this.locationLayout = productsLayout;
        this.priceText = priceText;
        // monthText and priceText are one TextView; whichever is set last decides what it shows.
        this.monthText = priceText;
        this.venueText = venueText;
        this.titleText = venueText;
    }

}
