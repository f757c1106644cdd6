/*
 * Keeps final references to a user row's checkbox, avatar, badge image, container layout and two
 * text views, and passes the root view and binding component to BindingBase. All but the checkbox
 * are also reachable through a descriptive alias. Each alias is the same object as its plain-named
 * field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserBaseBinding extends BindingBase{
    public final CheckBox checkBox;
    public final CircleImageView circleImageView;
    public final CircleImageView avatar;
    public final ImageView imageView;
    public final ImageView badge;
    public final LinearLayout linearLayout;
    public final LinearLayout container;
    public final TextView textView;
    public final TextView overlay;
    public final TextView textView2;
    public final TextView nameText;

    /**
     * Parameter order decides the aliases: textView becomes overlay and textView2 becomes
     * nameText, so swapping them swaps those roles.
     */
    public UserBaseBinding(final BindingComponent bindingComponent, final View view, final CheckBox checkBox, final CircleImageView circleImageView, final ImageView imageView, final LinearLayout linearLayout, final TextView textView, final TextView textView2) {
        super(0, view, bindingComponent);
        this.checkBox = checkBox;
        this.circleImageView = circleImageView;
        this.avatar = circleImageView;
        this.imageView = imageView;
        // badge is the same ImageView as imageView.
        this.badge = imageView;
        this.linearLayout = linearLayout;
        this.container = linearLayout;
        this.textView = textView;
        this.overlay = textView;
        this.textView2 = textView2;
        this.nameText = textView2;
    }
}
