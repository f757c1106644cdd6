/*
 * Holds the single PhotoView of its layout in a final field set by the constructor, alongside the
 * root and component passed to the base class.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;


import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBinding extends BindingBase {
    public final PhotoView photoView;

    public PhotoBinding(BindingComponent _bindingComponent, View _root,
        PhotoView photoView) {
        super(0, _root, _bindingComponent);
        this.photoView = photoView;
    }

}
