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


/**
 * Views of the friend request row. All seven are final and set once in the constructor.
 */
public abstract class FriendRequestBaseBinding extends BindingBase {

    @NonNull
    public final MaterialButton buttonReject;
    @NonNull
    public final MaterialButton buttonAccept;
    @NonNull
    public final CircleImageView imageViewUser;
    @NonNull
    public final ImageView imageViewVerifiedRequest;
    @NonNull
    public final LinearLayout layoutAcceptReject;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewDateTime;

    public FriendRequestBaseBinding(BindingComponent bindingComponent, View root, MaterialButton buttonReject
            , MaterialButton buttonAccept, CircleImageView imageViewUser, ImageView imageViewVerifiedRequest
            , LinearLayout layoutAcceptReject, TextView textViewName, TextView textViewDateTime) {
        // Passes 0; this binding holds no included bindings.
        super(0, root, bindingComponent);
        this.buttonReject = buttonReject;
        this.buttonAccept = buttonAccept;
        this.imageViewUser = imageViewUser;
        this.imageViewVerifiedRequest = imageViewVerifiedRequest;
        this.layoutAcceptReject = layoutAcceptReject;
        this.textViewName = textViewName;
        this.textViewDateTime = textViewDateTime;
    }
}
