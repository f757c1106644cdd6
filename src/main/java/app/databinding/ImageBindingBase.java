/*
 * Base binding holding one login background image, set once in the constructor; LoginBinding
 * extends it and adds the dirty flag.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;

 public abstract class ImageBindingBase extends BindingBase {

    public final ImageView loginBackImage;

    public ImageBindingBase(BindingComponent bindingComponent,
            View root, ImageView loginBackImage) {
        super(0, root, bindingComponent);
        this.loginBackImage = loginBackImage;
    }

}
