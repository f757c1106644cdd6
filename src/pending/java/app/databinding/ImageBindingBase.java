package app.databinding;

import android.view.View;
import android.widget.ImageView;

 /**
  * Stores one image view, assigned once in the constructor and not null-checked.
  */
 public abstract class ImageBindingBase extends app.binding.BindingBase {

    public final ImageView loginBackImage;

    public ImageBindingBase(app.binding.BindingComponent bindingComponent,
            View root, ImageView loginBackImage) {
        super(0, root, bindingComponent);
        this.loginBackImage = loginBackImage;
    }

}
