/*
 * Abstract holder for a profile screen that exposes 34 final fields backed by only 20 view
 * arguments. Fourteen pairs of fields are two names for one view, such as avatar and mutualImage1,
 * or postList and servicesList. The constructor passes root and component to the base with 0 as
 * the first argument, then assigns each argument to its one or two fields.
 */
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


public abstract class ProfileBinding3 extends BindingBase {

    public final CardView card;
    public final CircleImageView avatar;
    public final CircleImageView mutualImage1;
    public final CircleImageView secondAvatar;
    public final CircleImageView mutualImage2;
    public final CircleImageView thirdAvatar;
    public final CircleImageView mutualImage3;
    public final ImageView coverImage;
    public final ImageView flagImage;
    public final ImageView verifiedIcon;
    public final ImageView moreButton;
    public final ImageView privateIcon;
    public final ImageView connectButton;
    public final ImageView shareIcon;
    public final LinearLayout statsLayout;
    public final LinearLayout followLayout;
    public final LinearLayout messageButton;
    public final LinearLayout actionLayout;
    public final LinearLayout servicesLayout;
    public final LinearLayout bioLayout;
    public final LinearLayout tagsLayout;
    public final LinearLayout mutualLayout;
    public final RecyclerView postList;
    public final RecyclerView servicesList;
    public final ShapeableImageView photo;
    public final ShapeableImageView profileImage;
    public final TextView nameText;
    public final TextView jobText;
    public final TextView usernameText;
    public final TextView followersText;
    public final TextView mutualText;
    public final TextView followingText;
    public final TextView bioText;
    public final TextView countryText;

    /**
     * Six arguments fill a single field each: card, verifiedIcon, statsLayout, bioLayout, nameText
     * and bioText; every other argument fills two. Both names refer to the same object, so a
     * change through one also shows through the other, for example hiding moreButton also hides
     * privateIcon.
     */
    public ProfileBinding3(BindingComponent component, View root, CardView card, CircleImageView avatar, CircleImageView secondAvatar, CircleImageView thirdAvatar, ImageView coverImage, ImageView verifiedIcon, ImageView privateIcon, ImageView shareIcon, LinearLayout statsLayout, LinearLayout followLayout, LinearLayout actionLayout, LinearLayout bioLayout, LinearLayout tagsLayout, RecyclerView postList, ShapeableImageView photo, TextView nameText, TextView usernameText, TextView followersText, TextView followingText, TextView bioText) {
        super(0, root, component);
        this.card = card;
        this.avatar = avatar;
        this.mutualImage1 = avatar;
        this.secondAvatar = secondAvatar;
        this.mutualImage2 = secondAvatar;
        this.thirdAvatar = thirdAvatar;
        this.mutualImage3 = thirdAvatar;
        this.coverImage = coverImage;
        this.flagImage = coverImage;
        this.verifiedIcon = verifiedIcon;
        this.moreButton = privateIcon;
        this.privateIcon = privateIcon;
        this.shareIcon = shareIcon;
        this.connectButton = shareIcon;
        this.statsLayout = statsLayout;
        this.followLayout = followLayout;
        // messageButton is a LinearLayout field given the followLayout argument, so code that
        // treats it as a button is acting on that layout.
        this.messageButton = followLayout;
        this.actionLayout = actionLayout;
        this.servicesLayout = actionLayout;
        this.bioLayout = bioLayout;
        this.tagsLayout = tagsLayout;
        this.mutualLayout = tagsLayout;
        this.postList = postList;
        this.servicesList = postList;
        this.photo = photo;
        this.profileImage = photo;
        this.nameText = nameText;
        this.usernameText = usernameText;
        // jobText and usernameText are one TextView, so text set through one replaces what the
        // other shows.
        this.jobText = usernameText;
        this.followersText = followersText;
        this.mutualText = followersText;
        this.followingText = followingText;
        // countryText shares the followingText view in the same way.
        this.countryText = followingText;
        this.bioText = bioText;
    }

}
