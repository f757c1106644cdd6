/*
 * Base for profile header bindings, holding images, an avatar, five ConstraintLayout sections and
 * a name text as final fields. Three fields are aliases rather than separate views: chatBadge is
 * the same object as editImage, notificationBadge the same as optionsImage, and profileBadge the
 * same as photoImage. A property set through one name of such a pair shows through the other,
 * because both point at one view.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

 public abstract class ProfileHeaderBindingBase2 extends BindingBase {

    public final ImageView backImage;
    public final ImageView editImage;
    public final ImageView chatBadge;
    public final ImageView settingsImage;
    public final ImageView optionsImage;
    public final ImageView notificationBadge;
    public final CircleImageView avatarImage;
    public final ImageView photoImage;
    public final ImageView profileBadge;
    public final ImageView coverImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout statsLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final TextView nameText;

    public ProfileHeaderBindingBase2(BindingComponent bindingComponent,
                                        View root,
                                        ImageView backImage,
                                        ImageView editImage,
                                        ImageView settingsImage,
                                        ImageView optionsImage,
                                        CircleImageView avatarImage,
                                        ImageView photoImage,
                                        ImageView coverImage,
                                        ConstraintLayout headerLayout,
                                        ConstraintLayout contentLayout,
                                        ConstraintLayout statsLayout,
                                        ConstraintLayout footerLayout,
                                        ConstraintLayout actionLayout,
                                        TextView nameText) {
        // Called with 0, the root and the component before any field is set.
        super(0, root, bindingComponent);
        this.backImage = backImage;
        this.editImage = editImage;
        // Same reference as editImage, so setting its visibility or image also changes the edit
        // image.
        this.chatBadge = editImage;
        this.settingsImage = settingsImage;
        this.optionsImage = optionsImage;
        // Same view as optionsImage; hiding notificationBadge, for example, hides the options
        // image too.
        this.notificationBadge = optionsImage;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        // Same view as photoImage; this field has no constructor parameter of its own.
        this.profileBadge = photoImage;
        this.coverImage = coverImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.statsLayout = statsLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
    }

}
