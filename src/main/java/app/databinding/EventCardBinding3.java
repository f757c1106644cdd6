/*
 * Holds final references to the views of one event card, filled once by the constructor and never
 * reassigned. Ten views come in and fill seventeen fields, because seven fields are second names
 * for a view already stored under another name. Each such pair is one object, so a change made
 * through either name shows in both.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EventCardBinding3 extends BindingBase {
    public final CardView cardView;
    public final CircleImageView friendAvatar1;
    public final CircleImageView attendeeImage1;
    public final CircleImageView friendAvatar2;
    public final CircleImageView attendeeImage2;
    public final CircleImageView friendAvatar3;
    public final CircleImageView attendeeImage3;
    public final ShapeableImageView eventImage;
    public final LinearLayout friendsLayout;
    public final LinearLayout attendeesLayout;
    public final TextView friendsText;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView dateTimeText;
    public final TextView goingText;

    /**
     * The root view and binding component go to the base class. Every other argument is stored as
     * given with no null check, so a null view leaves both its field and its alias null.
     */
    public EventCardBinding3(BindingComponent _bindingComponent, View _root,
        CircleImageView friendAvatar1, CircleImageView friendAvatar2, CircleImageView friendAvatar3,
        LinearLayout friendsLayout, CardView cardView, ShapeableImageView eventImage,
        TextView nameText, TextView dateTimeText, TextView friendsText, TextView priceText) {
        super(0, _root, _bindingComponent);
        this.friendAvatar1 = friendAvatar1;
        this.attendeeImage1 = friendAvatar1;
        this.friendAvatar2 = friendAvatar2;
        this.attendeeImage2 = friendAvatar2;
        this.friendAvatar3 = friendAvatar3;
        this.attendeeImage3 = friendAvatar3;
        this.friendsLayout = friendsLayout;
        this.attendeesLayout = friendsLayout;
        this.cardView = cardView;
        this.eventImage = eventImage;
        this.nameText = nameText;
        // dateText and nameText share one TextView, so the text set last through either name is
        // what both show.
        this.dateText = nameText;
        this.dateTimeText = dateTimeText;
        // goingText is the dateTimeText view under another name.
        this.goingText = dateTimeText;
        this.friendsText = friendsText;
        this.titleText = friendsText;
        this.priceText = priceText;
    }

}
