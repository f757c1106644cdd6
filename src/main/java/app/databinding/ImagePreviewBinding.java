/*
 * Abstract holder for an image preview layout: a plain ImageView, a zoomable PhotoView, and a top
 * and a bottom ConstraintLayout bar.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;


public abstract class ImagePreviewBinding extends BindingBase {
    
    public final ImageView imageView;
    public final PhotoView photoView;
    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    
    public ImagePreviewBinding(BindingComponent _bindingComponent, View _root, ImageView imageView,
                               PhotoView photoView, ConstraintLayout layoutTop, ConstraintLayout layoutBottom) {
        // Passes 0 with the root and the component to BindingBase, then keeps each view in a final
        // field, so the references stay fixed for the life of the binding.
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.photoView = photoView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
    }
}
