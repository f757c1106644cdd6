/*
 * Keeps a membership row's image, layout and two text views as final fields that the constructor
 * fills.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class MembershipBindingBase extends BindingBase {

    public final ShapeableImageView imageView;

    public final LinearLayout layout;

    public final TextView membershipsText;

    public final TextView venueText;

    /**
     * textView becomes membershipsText and textView2 becomes venueText, so callers must pass the
     * two TextViews in that order.
     */
    public MembershipBindingBase(BindingComponent binding, View view, ShapeableImageView imageView, LinearLayout layout, TextView textView, TextView textView2) {
        super(0, view, binding);

        this.imageView = imageView;
        this.layout = layout;
        this.membershipsText = textView;
        this.venueText = textView2;
    }
}
