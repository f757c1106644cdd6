/*
 * Abstract holder for an image with a title text and a subtitle text. Each view is stored in a
 * final field after 0, the root and the component are handed to BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class ImageTextBinding extends BindingBase {
    
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    
    public ImageTextBinding(BindingComponent _bindingComponent, View _root, ImageView imageView,
                            TextView titleText, TextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
