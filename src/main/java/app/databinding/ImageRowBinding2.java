/*
 * Stores four views of an image row in final fields set once by the constructor: two images, a
 * layout and a label. Each argument goes to the field of the same name, and no field shares its
 * view with another.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ImageRowBinding2 extends BindingBase {
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout rootLayout;
    public final TextView labelText;

    public ImageRowBinding2(BindingComponent _bindingComponent, View _root,
        ImageView firstImage, ImageView secondImage, LinearLayout rootLayout, TextView labelText) {
        super(0, _root, _bindingComponent);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

}
