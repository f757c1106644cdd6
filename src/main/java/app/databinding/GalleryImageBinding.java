/*
 * Stores the one image view of a gallery item in a final field; the root view and binding
 * component go to the base class.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;


public abstract class GalleryImageBinding extends BindingBase {
    public final ImageView galleryImage;

    public GalleryImageBinding(BindingComponent _bindingComponent, View _root,
        ImageView galleryImage) {
        super(0, _root, _bindingComponent);
        this.galleryImage = galleryImage;
    }

}
