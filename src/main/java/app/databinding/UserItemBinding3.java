/*
 * Abstract holder for a user list item: a check box, a circular avatar, a badge image, a container
 * and a name, each stored once in a final field.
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


public abstract class UserItemBinding3 extends BindingBase {

    public final CheckBox checkBox;
    public final CircleImageView avatar;
    public final ImageView badge;
    public final LinearLayout container;
    public final TextView nameText;

    public UserItemBinding3(BindingComponent component, View root, CheckBox checkBox, CircleImageView avatar, ImageView badge, LinearLayout container, TextView nameText) {
        // Passes 0 as the first base argument, as the other holders without includes do.
        super(0, root, component);
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
        this.nameText = nameText;
    }

}
