/*
 * Abstract holder for a camera screen's views. The constructor stores a button, a frame, an image,
 * two constraint layouts and three text views in final fields, so a subclass only has to supply
 * the views. Unlike the other bindings here, it declares no included toolbar.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;


public abstract class ActivityCameraBinding extends BindingBase {

    public final MaterialButton button;
    public final FrameLayout frame;
    public final ImageView image;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;

    public ActivityCameraBinding(
            BindingComponent bindingComponent, View rootView,
            MaterialButton button,
            FrameLayout frame,
            ImageView image,
            ConstraintLayout layoutTop,
            ConstraintLayout layoutBottom,
            TextView titleText,
            TextView subtitleText,
            TextView messageText) {

        // Passes 0 as the first argument, where the bases that carry a toolbar binding pass 1.
        super(0, rootView, bindingComponent);
        this.button = button;
        this.frame = frame;
        this.image = image;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }
}
