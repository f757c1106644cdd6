/*
 * Holds the views of a user row (an avatar, a verified mark, a layout and two name labels) as
 * public final fields. Three of the views are stored under two names each.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserBaseBinding2 extends BindingBase
{
    public final LinearLayout layout;
    public final CircleImageView avatar;
    /**
     * Refers to the same CircleImageView as avatar.
     */
    public final CircleImageView profileImage;
    public final TextView nameText;
    public final TextView userNameText;
    /**
     * userNameText and usernameText are one TextView, so writing through either changes the same
     * label.
     */
    public final TextView usernameText;
    public final ImageView verifiedImage;
    /**
     * verifiedIcon and verifiedImage also share one ImageView.
     */
    public final ImageView verifiedIcon;

    /**
     * nameText and userNameText are both TextViews, so only their position tells them apart.
     */
    public UserBaseBinding2(final BindingComponent dataBindingComponent, final View view, final CircleImageView avatar, final ImageView verifiedImage, final LinearLayout layout, final TextView nameText, final TextView userNameText) {
        super(0, view, dataBindingComponent);
        this.avatar = avatar;
        this.profileImage = avatar;
        this.verifiedImage = verifiedImage;
        this.verifiedIcon = verifiedImage;
        this.layout = layout;
        this.nameText = nameText;
        this.userNameText = userNameText;
        this.usernameText = userNameText;
    }
}
