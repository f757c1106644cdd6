package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the widgets of a user row; subclasses manage the dirty flags.
 */
public abstract class UserBaseBinding extends BindingBase{
    public final CheckBox checkBox;
    public final CircleImageView circleImageView;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final TextView textView2;

    /**
     * textView and textView2 share a type, so swapped arguments still compile; callers must keep
     * the order.
     */
    public UserBaseBinding(final BindingComponent bindingComponent, final View view, final CheckBox checkBox, final CircleImageView circleImageView, final ImageView imageView, final LinearLayout linearLayout, final TextView textView, final TextView textView2) {
        super(0, view, bindingComponent);
        this.checkBox = checkBox;
        this.circleImageView = circleImageView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
