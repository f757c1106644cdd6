/*
 * Holds a friend-request row's views as public final fields for FriendRequestBinding: a user
 * image, a verified icon, a name, a date-time, and an accept/reject layout with two buttons. The
 * constructor stores each view under its @NonNull name. Every view except layoutAcceptReject is
 * also stored under a second, unannotated name that refers to the same object as one of the
 * arguments.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;


public abstract class FriendRequestBaseBinding extends BindingBase {

    @NonNull
    public final MaterialButton buttonReject;
    public final MaterialButton acceptButton;
    @NonNull
    public final MaterialButton buttonAccept;
    public final MaterialButton rejectButton;
    @NonNull
    public final CircleImageView imageViewUser;
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView imageViewVerifiedRequest;
    public final ImageView verifiedIcon;
    @NonNull
    public final LinearLayout layoutAcceptReject;
    @NonNull
    public final TextView textViewName;
    public final TextView timeText;
    @NonNull
    public final TextView textViewDateTime;
    public final TextView nameText;

    public FriendRequestBaseBinding(BindingComponent bindingComponent, View root, MaterialButton buttonReject
            , MaterialButton buttonAccept, CircleImageView imageViewUser, ImageView imageViewVerifiedRequest
            , LinearLayout layoutAcceptReject, TextView textViewName, TextView textViewDateTime) {
        // The 0 passed to BindingBase matches the number of nested bindings held here, which is
        // none.
        super(0, root, bindingComponent);
        this.buttonReject = buttonReject;
        this.acceptButton = buttonReject;
        this.buttonAccept = buttonAccept;
        this.rejectButton = buttonAccept;
        this.imageViewUser = imageViewUser;
        // profileImage and imageViewUser are one object, so a change made through either name
        // shows on the same view.
        this.profileImage = imageViewUser;
        this.imageViewVerifiedRequest = imageViewVerifiedRequest;
        this.verifiedIcon = imageViewVerifiedRequest;
        this.layoutAcceptReject = layoutAcceptReject;
        this.textViewName = textViewName;
        this.timeText = textViewName;
        this.textViewDateTime = textViewDateTime;
        this.nameText = textViewDateTime;
    }
}
