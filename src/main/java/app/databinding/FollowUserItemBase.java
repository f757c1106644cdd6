/*
 * Abstract binding base for a user row with follow controls. The constructor passes root and
 * component to BindingBase, then copies its thirteen view arguments into public final fields: four
 * buttons, a frame, two images, two layouts and four texts.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FollowUserItemBase extends BindingBase {

    public final MaterialButton followButton;
    public final MaterialButton pendingButton;
    public final MaterialButton followingButton;
    public final MaterialButton inviteButton;
    /**
     * Typed FrameLayout, so callers reach only FrameLayout members through it.
     */
    public final FrameLayout cardView;
    public final CircleImageView userImageView;
    public final ImageView verifiedImageView;
    public final LinearLayout itemLayout;
    public final LinearLayout profileLayout;
    public final TextView indexText;
    public final TextView userText;
    public final TextView nameText;
    public final TextView numberText;

    /**
     * Arguments go to fields one to one in order. Note that user feeds userImageView while user1
     * feeds userText, and the two are different view types.
     */
    public FollowUserItemBase(BindingComponent bindingComponent, View root, MaterialButton follow, MaterialButton pending, MaterialButton following, MaterialButton invite, FrameLayout card, CircleImageView user, ImageView verified, LinearLayout item, LinearLayout profile, TextView index, TextView user1, TextView name, TextView number) {
        super(0, root, bindingComponent);
        this.followButton = follow;
        this.pendingButton  = pending;
        this.followingButton = following;
        this.inviteButton = invite;
        this.cardView = card;
        this.userImageView = user;
        this.verifiedImageView = verified;
        this.itemLayout = item;
        this.profileLayout = profile;
        this.indexText = index;
        this.userText = user1;
        this.nameText = name;
        this.numberText = number;

    }

}
