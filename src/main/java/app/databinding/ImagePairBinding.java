/*
 * Abstract holder for two image views and a title text. The constructor passes 0, the root and the
 * component to BindingBase and then stores the three views as final fields for subclasses and
 * callers to read.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class ImagePairBinding extends BindingBase {
    
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView textTitle;
    
    public ImagePairBinding(BindingComponent _bindingComponent, View _root, ImageView imageLeft,
                            ImageView imageRight, TextView textTitle) {
        super(0, _root, _bindingComponent);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textTitle = textTitle;
    }
}
