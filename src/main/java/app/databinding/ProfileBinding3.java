package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Holds twenty views passed by position. Many share a type (five LinearLayouts, five TextViews,
 * three CircleImageViews), so a swapped pair compiles and fills the wrong field.
 */
public abstract class ProfileBinding3 extends BindingBase {

    public final CardView card;
    public final CircleImageView avatar;
    public final CircleImageView secondAvatar;
    public final CircleImageView thirdAvatar;
    public final ImageView coverImage;
    public final ImageView verifiedIcon;
    public final ImageView privateIcon;
    public final ImageView shareIcon;
    public final LinearLayout statsLayout;
    public final LinearLayout followLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout bioLayout;
    public final LinearLayout tagsLayout;
    public final RecyclerView postList;
    public final ShapeableImageView photo;
    public final TextView nameText;
    public final TextView usernameText;
    public final TextView followersText;
    public final TextView followingText;
    public final TextView bioText;

    /**
     * Argument order follows the field order above; keep the two in step when adding a view.
     */
    public ProfileBinding3(BindingComponent component, View root, CardView card, CircleImageView avatar, CircleImageView secondAvatar, CircleImageView thirdAvatar, ImageView coverImage, ImageView verifiedIcon, ImageView privateIcon, ImageView shareIcon, LinearLayout statsLayout, LinearLayout followLayout, LinearLayout actionLayout, LinearLayout bioLayout, LinearLayout tagsLayout, RecyclerView postList, ShapeableImageView photo, TextView nameText, TextView usernameText, TextView followersText, TextView followingText, TextView bioText) {
        // Passes 0, like the other layouts here that hold no ToolbarBinding.
        super(0, root, component);
        this.card = card;
        this.avatar = avatar;
        this.secondAvatar = secondAvatar;
        this.thirdAvatar = thirdAvatar;
        this.coverImage = coverImage;
        this.verifiedIcon = verifiedIcon;
        this.privateIcon = privateIcon;
        this.shareIcon = shareIcon;
        this.statsLayout = statsLayout;
        this.followLayout = followLayout;
        this.actionLayout = actionLayout;
        this.bioLayout = bioLayout;
        this.tagsLayout = tagsLayout;
        this.postList = postList;
        this.photo = photo;
        this.nameText = nameText;
        this.usernameText = usernameText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.bioText = bioText;
    }

}
