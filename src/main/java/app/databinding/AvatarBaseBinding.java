/*
 * Keeps five view references for an avatar layout as final fields and passes the root view and
 * binding component on to BindingBase. A subclass such as ProfileItemBinding finds the views in
 * its layout and hands them in through the constructor, and the fields are fixed from then on.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base layout containing avatar and user details.
 */
public abstract class AvatarBaseBinding extends BindingBase {

    public final ImageView avatarImage;
    public final CircleImageView avatar;
    public final ImageView badge;
    public final LinearLayout container;
    public final TextView title;

    /**
     * Each argument is stored as given, with no null or type checks, so a subclass must pass its
     * views in this exact order; ProfileItemBinding passes null as the binding component.
     */
    public AvatarBaseBinding(BindingComponent bindingComponent,
                             View root, ImageView avatarImage,
                             CircleImageView avatar, ImageView badge,
                             LinearLayout container, TextView title) {
        super(0, root, bindingComponent);
        this.avatarImage = avatarImage;
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
        this.title = title;
    }

}
