/*
 * Holds the views of a contact card: one avatar, one icon, a container and four text views.
 * Subclasses pass the views in once through the constructor, and each view except the container is
 * stored under two field names, a positional one and a descriptive one. Both names in a pair refer
 * to the same view object.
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
 * Base layout with an avatar, an icon and four text views.
 */
public abstract class ContactCardBaseBinding extends BindingBase {

    public final CircleImageView avatar;
    public final CircleImageView profileImage;
    public final ImageView icon;
    public final ImageView verifiedIcon;
    public final LinearLayout container;
    public final TextView label1;
    public final TextView messageText;
    public final TextView label2;
    public final TextView nameText;
    public final TextView label4;
    public final TextView timeText;
    public final TextView label3;
    public final TextView unreadCountText;

    /**
     * The six paired fields take the same argument; for example, label1 and messageText both point
     * at the TextView passed as label1, and label3 and unreadCountText both point at the one
     * passed as label3. A change made through either name therefore shows on the same view, and a
     * null argument leaves both fields null.
     */
    public ContactCardBaseBinding(BindingComponent bindingComponent, View root,
                                  CircleImageView avatar, ImageView icon,
                                  LinearLayout container, TextView label1,
                                  TextView label2, TextView label3, TextView label4) {
        super(0, root, bindingComponent);
        this.avatar = avatar;
        this.profileImage = avatar;
        this.icon = icon;
        this.verifiedIcon = icon;
        this.container = container;
        this.label1 = label1;
        this.messageText = label1;
        this.label2 = label2;
        this.nameText = label2;
        this.label3 = label3;
        this.unreadCountText = label3;
        this.label4 = label4;
        this.timeText = label4;
    }

}
