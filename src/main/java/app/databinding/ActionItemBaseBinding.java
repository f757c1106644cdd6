/*
 * Holds fixed references to an item layout's button, two images, two linear layouts and text view,
 * and hands the root view and binding component to BindingBase. Several views are exposed under
 * two names, a plain one and a descriptive one, and each such pair points at the same object.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActionItemBaseBinding extends BindingBase{
    public final MaterialButton materialButton;
    public final MaterialButton unblockButton;
    public final CircleImageView circleImageView;
    public final CircleImageView profileImage;
    public final ImageView imageView;
    public final ImageView verifiedIcon;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final TextView textView;
    public final TextView nameText;

    public ActionItemBaseBinding(final BindingComponent bindingComponent, final View view, final MaterialButton materialButton, final CircleImageView circleImageView, final ImageView imageView, final LinearLayout linearLayout, final LinearLayout linearLayout2, final TextView textView) {
        // Passes zero as the first argument, the value the subclass constructors elsewhere name
        // localFieldCount.
        super(0, view, bindingComponent);
        this.materialButton = materialButton;
        // unblockButton and materialButton are the same button, so a listener set through either
        // name replaces one set through the other.
        this.unblockButton = materialButton;
        this.circleImageView = circleImageView;
        this.profileImage = circleImageView;
        this.imageView = imageView;
        this.verifiedIcon = imageView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        // nameText aliases textView; changing text through one name is visible through the other.
        this.nameText = textView;
    }
}
