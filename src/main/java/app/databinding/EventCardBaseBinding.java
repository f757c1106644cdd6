/*
 * Stores the views of an event card with three CircleImageView views, for subclasses such as
 * EventFriendsBinding to share. Each constructor argument goes into one field, and most are copied
 * into a second field as well, so two field names reach the same view object. Every field is
 * final, so nothing here changes after construction.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;


public abstract class EventCardBaseBinding extends BindingBase {
    public final CardView cardItem;
    public final CardView cardLayout;
    public final CircleImageView circularImage1;
    public final CircleImageView attendeeImage1;
    public final CircleImageView circularImage2;
    public final CircleImageView attendeeImage2;
    public final CircleImageView circularImage3;
    public final CircleImageView attendeeImage3;
    /**
     * imageContainer and eventImage both hold this same ImageView.
     */
    public final ImageView imageViewImage;
    public final ImageView imageContainer;
    public final ImageView eventImage;
    public final ConstraintLayout layoutConstraint;
    public final ConstraintLayout contentLayout;
    /**
     * Each second name of a pair is set from the first: dateLayout is layout_date, attendeesLayout
     * is layout_location and locationLayout is layout_eventDetails. layoutFriends has no second
     * name.
     */
    public final LinearLayout layoutDate;
    public final LinearLayout dateLayout;
    public final LinearLayout layoutLocation;
    public final LinearLayout attendeesLayout;
    public final LinearLayout layoutFriends;
    public final LinearLayout layoutEventDetails;
    public final LinearLayout locationLayout;
    /**
     * Second names hold these views: dayText holds textView_name, goingText holds textView_date,
     * locationText holds textView_month, monthText holds textView_location and titleText holds
     * textView_friends.
     */
    public final TextView textName;
    public final TextView dayText;
    public final TextView textDate;
    public final TextView goingText;
    public final TextView textMonth;
    public final TextView locationText;
    public final TextView textLocation;
    public final TextView monthText;
    public final TextView textFriends;
    public final TextView titleText;
    /**
     * startSpace is view_event and endSpace is view1, the same view as viewTop; viewBottom, from
     * view2, has no second name.
     */
    public final View viewEvent;
    public final View startSpace;
    public final View viewTop;
    public final View endSpace;
    public final View viewBottom;

    /**
     * Each alias line reads, by simple name, the final field set just above it. Java's
     * definite-assignment check rejects reading a blank final before it is assigned, so each pair
     * must stay in this order. Callers must pass the five TextView arguments in the listed order,
     * because they share a type and a swap would still compile.
     */
    public EventCardBaseBinding(BindingComponent component, View root, CardView card_item, CircleImageView circularImageView_1, CircleImageView circularImageView_2, CircleImageView circularImageView_3, ImageView imageView_image, ConstraintLayout layout_constraint, LinearLayout layout_date, LinearLayout layout_location, LinearLayout layout_friends, LinearLayout layout_eventDetails, TextView textView_name, TextView textView_date, TextView textView_month, TextView textView_location, TextView textView_friends, View view_event, View view1, View view2) {
        super(0, root, component);
        this.cardItem = card_item;
        this.cardLayout = cardItem;
        this.circularImage1 = circularImageView_1;
        this.attendeeImage1 = circularImage1;
        this.circularImage2 = circularImageView_2;
        this.attendeeImage2 = circularImage2;
        this.circularImage3 = circularImageView_3;
        this.attendeeImage3 = circularImage3;
        this.imageViewImage = imageView_image;
        this.imageContainer = imageViewImage;
        this.eventImage = imageViewImage;
        this.layoutConstraint = layout_constraint;
        this.contentLayout = layoutConstraint;
        this.layoutDate = layout_date;
        this.dateLayout = layoutDate;
        this.layoutLocation = layout_location;
        this.attendeesLayout = layoutLocation;
        this.layoutFriends = layout_friends;
        this.layoutEventDetails = layout_eventDetails;
        this.locationLayout = layoutEventDetails;
        this.textName = textView_name;
        this.dayText = textName;
        this.textDate = textView_date;
        this.goingText = textDate;
        this.textMonth = textView_month;
        this.locationText = textMonth;
        this.textLocation = textView_location;
        this.monthText = textLocation;
        this.textFriends = textView_friends;
        this.titleText = textFriends;
        this.viewEvent = view_event;
        this.startSpace = viewEvent;
        this.viewTop = view1;
        this.endSpace = viewTop;
        this.viewBottom = view2;
    }
}
