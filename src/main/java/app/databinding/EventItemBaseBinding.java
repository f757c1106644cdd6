package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Shared fields for event cards without the circular images; views are bound by position.
 */
public abstract class EventItemBaseBinding extends BindingBase {
    public final CardView cardItem;
    public final ImageView imageViewImage;
    public final ConstraintLayout layoutConstraint;
    public final LinearLayout layoutDate;
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutFriends;
    public final TextView textDate;
    public final TextView textMonth;
    public final TextView textLocation;
    public final TextView textName;
    public final View viewTop;
    public final View viewBottom;

    /**
     * The four TextViews come last in the order date, month, location, name, unlike
     * EventCardBaseBinding where name comes first, so call sites cannot be reused unchanged.
     */
    public EventItemBaseBinding(BindingComponent component, View root, CardView card_item, ImageView imageView_image, ConstraintLayout layout_constraint, LinearLayout layout_date, LinearLayout layout_location, LinearLayout layout_friends, TextView textView_date, TextView textView_month, TextView textView_location, TextView textView_name, View view1, View view2) {
        super(0, root, component);
        this.cardItem = card_item;
        this.imageViewImage = imageView_image;
        this.layoutConstraint = layout_constraint;
        this.layoutDate = layout_date;
        this.layoutLocation = layout_location;
        this.layoutFriends = layout_friends;
        this.textDate = textView_date;
        this.textMonth = textView_month;
        this.textLocation = textView_location;
        this.textName = textView_name;
        // view1 fills viewTop and view2 fills viewBottom.
        this.viewTop = view1;
        this.viewBottom = view2;
    }
}
