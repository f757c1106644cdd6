/*
 * Abstract holder for two image views of one layout: the constructor passes root and component to
 * the base with 0 as the first argument and keeps both images in final fields.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;


public abstract class DualImageBinding extends BindingBase {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public DualImageBinding(BindingComponent component, View root, ImageView firstImage, ImageView secondImage) {
        super(0, root, component);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
