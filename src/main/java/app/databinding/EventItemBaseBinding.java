/*
 * Stores the views of an event card for EventBinding. Each view is kept under its constructor
 * name, and most are also kept under a second field name that refers to the same object. All
 * fields are final and set once in the constructor; nothing else runs here.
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


public abstract class EventItemBaseBinding extends BindingBase {
    public final CardView cardItem;
    public final CardView cardLayout;
    /**
     * imageContainer and featuredImage are both the imageView_image view.
     */
    public final ImageView imageViewImage;
    public final ImageView imageContainer;
    public final ImageView featuredImage;
    public final ConstraintLayout layoutConstraint;
    public final ConstraintLayout contentLayout;
    /**
     * dateLayout is layout_date and locationLayout is layout_friends; layoutLocation has no second
     * name.
     */
    public final LinearLayout layoutDate;
    public final LinearLayout dateLayout;
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutFriends;
    public final LinearLayout locationLayout;
    /**
     * Second names map as follows: dayText to textView_date, locationText to textView_month,
     * monthText to textView_location and titleText to textView_name.
     */
    public final TextView textDate;
    public final TextView dayText;
    public final TextView textMonth;
    public final TextView locationText;
    public final TextView textLocation;
    public final TextView monthText;
    public final TextView textName;
    public final TextView titleText;
    public final View viewTop;
    public final View startSpace;
    public final View viewBottom;
    public final View endSpace;

    /**
     * Each alias reads a final field assigned on the line before it, an order Java's
     * definite-assignment check requires. The four TextView parameters share a type, as do the two
     * trailing View parameters, so swapping any of them still compiles and moves a view into
     * another field. startSpace takes view1 and endSpace takes view2.
     */
    public EventItemBaseBinding(BindingComponent component, View root, CardView card_item, ImageView imageView_image, ConstraintLayout layout_constraint, LinearLayout layout_date, LinearLayout layout_location, LinearLayout layout_friends, TextView textView_date, TextView textView_month, TextView textView_location, TextView textView_name, View view1, View view2) {
        super(0, root, component);
        this.cardItem = card_item;
        this.cardLayout = cardItem;
        this.imageViewImage = imageView_image;
        this.imageContainer = imageViewImage;
        this.featuredImage = imageViewImage;
        this.layoutConstraint = layout_constraint;
        this.contentLayout = layoutConstraint;
        this.layoutDate = layout_date;
        this.dateLayout = layoutDate;
        this.layoutLocation = layout_location;
        this.layoutFriends = layout_friends;
        this.locationLayout = layoutFriends;
        this.textDate = textView_date;
        this.dayText = textDate;
        this.textMonth = textView_month;
        this.locationText = textMonth;
        this.textLocation = textView_location;
        this.monthText = textLocation;
        this.textName = textView_name;
        this.titleText = textName;
        this.viewTop = view1;
        this.startSpace = viewTop;
        this.viewBottom = view2;
        this.endSpace = viewBottom;
    }
}
