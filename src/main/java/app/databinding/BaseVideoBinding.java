/*
 * Holds a video screen's close image, ConstraintLayout content area, save layout and VideoView as
 * final fields set once in the constructor; it has no included child bindings.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;


public abstract class BaseVideoBinding extends BindingBase {

    public final ImageView closeImage;

    public final ConstraintLayout contentLayout;

    public final LinearLayout saveLayout;

    public final VideoView videoView;

    public BaseVideoBinding(BindingComponent bindingComponent, View root, ImageView closeImage,
                               ConstraintLayout contentLayout, LinearLayout saveLayout, VideoView videoView) {
        // Passes 0, as the other bases without an included binding do.
        super(0, root, bindingComponent);
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.saveLayout = saveLayout;
        this.videoView = videoView;
    }

}
