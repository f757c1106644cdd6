/*
 * Abstract binding base for the profile header. The constructor passes root and component to
 * BindingBase, copies its twenty-five view arguments into public final fields, and then looks up
 * two more rows under root by id. Subclasses supply the views, and callers read them straight from
 * the fields.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileDetailsBase extends BindingBase {

    public final MaterialButton followButton;
    public final MaterialButton pendingButton;
    public final MaterialButton unfollowButton;
    public final MaterialButton blockedButton;
    public final ImageView verifiedImageView;
    public final ImageView flagImageView;
    public final ImageView followerBadgeImageView;
    public final ImageView notificationsImageView;
    /**
     * The only CircleImageView here; the other images are plain ImageViews.
     */
    public final CircleImageView profileImageView;
    public final ImageView messageImageView;
    /**
     * A ConstraintLayout, unlike the LinearLayout fields below it.
     */
    public final ConstraintLayout topLayout;
    public final LinearLayout nameLayout;
    public final LinearLayout verifiedLayout;
    public final LinearLayout postsLayout;
    public final LinearLayout followersLayout;
    public final LinearLayout followingsLayout;
    public final LinearLayout othersLayout;
    /**
     * The only RecyclerView field; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView membershipsRecycler;
    public final TextView nameText;
    public final TextView aboutText;
    public final TextView mutualFriendsText;
    public final TextView bioText;
    public final TextView postsText;
    public final TextView followersText;
    public final TextView followingsText;
    /**
     * The counts row (layout_count) and the follow and chat row (layout_chat), which the profile
     * callback shows and hides; the mapper does not pass them, so they are found under the root.
     */
    public final View statsSection;
    /**
     * Like statsSection, this is null if root holds no view with that id, since findViewById
     * returns null on a miss.
     */
    public final View postsSection;

    /**
     * Parameters ending in 1 are the second view of a like-named pair. verified is the badge image
     * and verified1 its layout, while name, posts, followers and followings are layouts and their
     * 1 forms are the texts.
     */
    public ProfileDetailsBase(BindingComponent bindingComponent, View root, MaterialButton follow, MaterialButton pending, MaterialButton unfollow, MaterialButton blocked, ImageView verified, ImageView flag, ImageView followerBadge, ImageView notifications, CircleImageView image, ImageView message, ConstraintLayout top, LinearLayout name, LinearLayout verified1, LinearLayout posts, LinearLayout followers, LinearLayout followings, LinearLayout othersButton, RecyclerView memberships, TextView name1, TextView about, TextView mutualFriends, TextView bio, TextView posts1, TextView followers1, TextView followings1) {
        super(0, root, bindingComponent);
        this.followButton = follow;
        this.pendingButton  = pending;
        this.unfollowButton = unfollow;
        this.blockedButton = blocked;
        this.verifiedImageView = verified;
        this.flagImageView = flag;
        this.followerBadgeImageView = followerBadge;
        this.notificationsImageView = notifications;
        this.profileImageView = image;
        this.messageImageView = message;
        this.topLayout = top;
        this.nameLayout = name;
        this.verifiedLayout = verified1;
        this.postsLayout = posts;
        this.followersLayout = followers;
        this.followingsLayout = followings;
        this.othersLayout = othersButton;
        this.membershipsRecycler = memberships;
        this.nameText = name1;
        this.aboutText = about;
        this.mutualFriendsText = mutualFriends;
        this.bioText = bio;
        this.postsText = posts1;
        this.followersText = followers1;
        this.followingsText = followings1;
        // These lookups run after super returns and after every passed view is stored.
        // findViewById searches root and its descendants, so the rows are found only if root
        // already contains them.
        this.statsSection = root.findViewById(R.id.layout_count);
        this.postsSection = root.findViewById(R.id.layout_chat);

    }

}
