/*
 * Abstract card base with the same fields, parameter order and BindingBase value 2 as
 * PostCardBase: a featured image, a card layout, top and bottom include bindings and five text
 * views, all final and set once in the constructor.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;


public abstract class PostCardLayoutBase extends BindingBase {

    // views
    public final ShapeableImageView featuredImage;
    public final ConstraintLayout cardLayout;
    public final PostBaseBinding topInclude;
    public final ProfileBaseBinding2 bottomInclude;
    public final TextView titleText;
    public final TextView venueText;
    public final TextView costText;
    public final TextView dateText;
    public final TextView timeText;

    public PostCardLayoutBase(BindingComponent bindingComponent,
            View root, ShapeableImageView shapeableImageView,
            ConstraintLayout constraintLayout, PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout, TextView textView,
            TextView textView0, TextView textView1, TextView textView2,
            TextView textView3) {
        super(2, root, bindingComponent);
        this.featuredImage = shapeableImageView;
        this.cardLayout = constraintLayout;
        // stackView is stored as topInclude and includedLayout as bottomInclude.
        this.topInclude = stackView;
        this.bottomInclude = includedLayout;
        // Text views map by position: textView to titleText, textView0 to venueText, textView1 to
        // costText, textView2 to dateText and textView3 to timeText.
        this.titleText = textView;
        this.venueText = textView0;
        this.costText = textView1;
        this.dateText = textView2;
        this.timeText = textView3;
    }
}
