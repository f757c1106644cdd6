/*
 * Base for list-item bindings holding an image, a root ConstraintLayout, a content LinearLayout,
 * and title and subtitle texts, each final and set once from the constructor. It has no binding
 * logic of its own and, being abstract, is used only through subclasses.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

 public abstract class ListItemBindingBase extends BindingBase {

    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ListItemBindingBase(BindingComponent bindingComponent, View root, ImageView imageView, ConstraintLayout rootLayout, LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
        // Passes 0, the root and the component up before assigning fields; the five views are
        // stored as given, with no null checks.
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
