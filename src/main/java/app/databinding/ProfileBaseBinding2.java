/*
 * Holds a profile header's views as public final fields: a profile image, an avatar, a verified
 * icon, and name, about and created text. ProfileBinding uses it, and so does FeedBaseBinding2 for
 * its bottom part. Most views are stored under their @NonNull name and again under one or two
 * unannotated names that refer to the same object.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.hdodenhof.circleimageview.CircleImageView;


public abstract class ProfileBaseBinding2 extends BindingBase {

    @NonNull
    public final ImageView imageViewProfile;
    @NonNull
    public final CircleImageView imageViewAvatar;
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView imageViewVerified;
    public final ImageView verifiedIcon;
    @NonNull
    public final TextView textViewName;
    public final TextView designationText;
    @NonNull
    public final TextView textViewAbout;
    public final TextView timeText;
    @NonNull
    public final TextView textViewCreated;
    public final TextView nameText;
    public final CircleImageView avatarImage;
    public final View headerLayout;

    public ProfileBaseBinding2(BindingComponent bindingComponent, View root, ImageView imageViewProfile
            , CircleImageView imageViewAvatar, ImageView imageViewVerified, TextView textViewName
            , TextView textViewAbout, TextView textViewCreated) {
        // The 0 passed to BindingBase matches the number of nested bindings held here, which is
        // none.
        super(0, root, bindingComponent);
        this.imageViewProfile = imageViewProfile;
        // headerLayout is the root view itself, not one of the child views.
        this.headerLayout = root;
        this.imageViewAvatar = imageViewAvatar;
        // avatarImage and profileImage both refer to the same avatar view.
        this.avatarImage = this.imageViewAvatar;
        this.profileImage = imageViewAvatar;
        this.imageViewVerified = imageViewVerified;
        this.verifiedIcon = imageViewVerified;
        this.textViewName = textViewName;
        this.designationText = textViewName;
        this.textViewAbout = textViewAbout;
        this.timeText = textViewAbout;
        this.textViewCreated = textViewCreated;
        this.nameText = textViewCreated;
    }
}
