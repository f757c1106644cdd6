/*
 * Stores an image row's image, layout and two text views in final fields, after handing the root
 * view and component to BindingBase.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ImageRowBindingBase extends BindingBase {

    public final TextView bodyText;

    public final TextView headerText;

    public final ImageView image;

    public final LinearLayout layout;

    /**
     * Parameters come in image, layout, header, body order. The two TextViews share a type, so
     * swapped arguments would still compile.
     */
    public ImageRowBindingBase(BindingComponent binding, View view, ImageView image, LinearLayout layout, TextView headerText, TextView bodyText) {
        super(0, view, binding);
        this.image = image;
        this.layout = layout;
        this.headerText = headerText;
        this.bodyText = bodyText;
    }
}
