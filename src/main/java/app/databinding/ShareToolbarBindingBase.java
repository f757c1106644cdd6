/*
 * Base holding back, share and options images as final fields, each stored once from the
 * constructor, for toolbar bindings such as ShareToolbarBinding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;

 public abstract class ShareToolbarBindingBase extends BindingBase {

    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView optionsImage;

    public ShareToolbarBindingBase(BindingComponent bindingComponent, View root,
            ImageView backImage, ImageView shareImage,
            ImageView optionsImage) {
        // The superclass gets 0, the root and the component before any field is stored.
        super(0, root, bindingComponent);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.optionsImage = optionsImage;
    }

}
