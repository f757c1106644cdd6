/*
 * Keeps the views of a feed item as public final fields that the constructor sets once. Most views
 * are stored under two names: for example, circularImage1 and participantImage1 refer to the same
 * CircleImageView, so code written against either name reaches one view. Only imagesLayout,
 * priceText and requestsText have a single field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedItemBindingBase extends BindingBase {

    public final CircleImageView circularImage1;
    public final CircleImageView participantImage1;

    public final CircleImageView circularImage2;
    public final CircleImageView participantImage2;

    public final LinearLayout friendsPriceLayout;
    public final LinearLayout activeLayout;

    public final ConstraintLayout imagesLayout;

    public final ShapeableImageView feedImage;
    public final ShapeableImageView eventImage;

    public final TextView activityEventText;
    public final TextView typeText;

    public final TextView cancelledText;
    public final TextView joinedText;

    public final TextView completedText;
    public final TextView dateText;

    public final TextView dateTimeText;
    public final TextView completedLayout;

    public final TextView friendsText;
    public final TextView titleText;

    public final TextView nameText;
    public final TextView cancelledLayout;

    public final TextView priceText;

    public final TextView requestsText;

    /**
     * BindingBase receives the root view and component before any field is set. Each paired field
     * is assigned from one parameter, so the two names in a pair always point at the same view.
     */
    public FeedItemBindingBase(BindingComponent binding, View view, CircleImageView circularImage1, CircleImageView circularImage2, LinearLayout friendsPriceLayout, ConstraintLayout imagesLayout, ShapeableImageView feedImage, TextView activityEventText, TextView nameText, TextView dateTimeText, TextView completedText, TextView cancelledText, TextView friendsText, TextView priceText, TextView requestsText) {
        super(0, view, binding);
        this.circularImage1 = circularImage1;
        this.participantImage1 = circularImage1;
        this.circularImage2 = circularImage2;
        this.participantImage2 = circularImage2;
        this.friendsPriceLayout = friendsPriceLayout;
        this.activeLayout = friendsPriceLayout;
        this.imagesLayout = imagesLayout;
        this.feedImage = feedImage;
        this.eventImage = feedImage;
        this.activityEventText = activityEventText;
        this.typeText = activityEventText;
        // cancelledLayout is the nameText TextView, and completedLayout on the next lines is the
        // dateTimeText TextView. Changing text or visibility through either name shows on the one
        // view.
        this.nameText = nameText;
        this.cancelledLayout = nameText;
        this.dateTimeText = dateTimeText;
        this.completedLayout = dateTimeText;
        this.completedText = completedText;
        // dateText receives the completedText view.
        this.dateText = completedText;
        this.cancelledText = cancelledText;
        // joinedText receives the cancelledText view.
        this.joinedText = cancelledText;
        this.friendsText = friendsText;
        // titleText receives the friendsText view.
        this.titleText = friendsText;
        this.priceText = priceText;
        this.requestsText = requestsText;
    }
}
