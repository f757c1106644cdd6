/*
 * Base holding primary, secondary and tertiary images from the constructor, plus actionButton,
 * which is not a fourth view but another name for secondaryImage.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;

 public abstract class ThreeImageBindingBase extends BindingBase {

    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final ImageView actionButton;
    public final ImageView tertiaryImage;

    public ThreeImageBindingBase(BindingComponent bindingComponent,
            View root, ImageView primaryImage,
            ImageView secondaryImage, ImageView tertiaryImage) {
        super(0, root, bindingComponent);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        // Same reference as secondaryImage, so changing either one changes the single view both
        // point to.
        this.actionButton = secondaryImage;
        this.tertiaryImage = tertiaryImage;
    }

}
