/*
 * Base holding a back image and an add image, both final and stored once from the constructor;
 * AddToolbarBinding extends it.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;

 public abstract class TwoImageBindingBase extends BindingBase {

    public final ImageView backImage;
    public final ImageView addImage;

    public TwoImageBindingBase(BindingComponent bindingComponent,
            View root, ImageView backImage,
            ImageView addImage) {
        // Receives 0, the root and the component before the two views are stored.
        super(0, root, bindingComponent);
        this.backImage = backImage;
        this.addImage = addImage;
    }

}
