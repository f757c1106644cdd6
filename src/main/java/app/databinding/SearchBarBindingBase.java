/*
 * Base for search-bar bindings holding a Material text field (its layout and inner edit text),
 * back and search images, and a title text, each stored once in the constructor. It keeps no state
 * beyond these final references; SearchToolbarBinding extends it with a dirty flag.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

 public abstract class SearchBarBindingBase extends BindingBase {

    public final TextInputEditText editText;
    public final ImageView backImage;
    public final ImageView searchImage;
    public final TextInputLayout searchLayout;
    public final TextView titleText;

    public SearchBarBindingBase(BindingComponent bindingComponent, View root, TextInputEditText editText, ImageView backImage, ImageView searchImage, TextInputLayout searchLayout, TextView titleText) {
        // The superclass gets 0 and the root first; the views are stored afterward as given.
        super(0, root, bindingComponent);
        this.editText = editText;
        this.backImage = backImage;
        this.searchImage = searchImage;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
    }

}
