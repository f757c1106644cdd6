/*
 * Abstract base for a feed item that stores a shapeable image, a circular image, two constraint
 * layouts, top and bottom include bindings and six text views. All are final references set once
 * in the constructor, and the root and component go to BindingBase with the value 2.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedItemBase extends BindingBase {

    // views
    public final ShapeableImageView avatar;
    public final CircleImageView profileImage;
    public final ConstraintLayout cardLayout;
    public final PostBaseBinding topInclude;
    public final ProfileBaseBinding2 bottomInclude;
    public final ConstraintLayout venueLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    public FeedItemBase(BindingComponent bindingComponent,
            View root, ShapeableImageView avatar,
            CircleImageView profileImage,
            ConstraintLayout constraintLayout, PostBaseBinding stackView,
            ProfileBaseBinding2 includedLayout,
            ConstraintLayout constraintLayout0, TextView textView,
            TextView textView0, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4) {
        super(2, root, bindingComponent);
        this.avatar = avatar;
        this.profileImage = profileImage;
        // The first ConstraintLayout argument becomes cardLayout; the second, which comes after
        // the two includes, becomes venueLayout. Both share one type, so swapping them at a call
        // site still compiles but crosses the two layouts.
        this.cardLayout = constraintLayout;
        // stackView is stored as topInclude and includedLayout as bottomInclude.
        this.topInclude = stackView;
        this.bottomInclude = includedLayout;
        this.venueLayout = constraintLayout0;
        // The six TextView arguments fill firstText through sixthText strictly in parameter order;
        // for example, textView3 becomes fifthText.
        this.firstText = textView;
        this.secondText = textView0;
        this.thirdText = textView1;
        this.fourthText = textView2;
        this.fifthText = textView3;
        this.sixthText = textView4;
    }
}
