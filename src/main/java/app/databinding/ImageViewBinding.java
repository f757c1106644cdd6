/*
 * Keeps the one ImageView of its layout in a final field set by the constructor; the root and
 * binding component go to the base class.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;


public abstract class ImageViewBinding extends BindingBase {
    public final ImageView imageView;

    public ImageViewBinding(BindingComponent _bindingComponent, View _root,
        ImageView imageView) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
    }

}
