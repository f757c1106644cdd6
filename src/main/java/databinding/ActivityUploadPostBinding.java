package databinding;

import binding.BindingBase;
import app.databinding.AbstractPublishHeaderBinding;
import binding.BindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Upload post.
 */
public abstract class ActivityUploadPostBinding extends BindingBase {
    public final AutoCompleteTextView postText;
    public final ImageView cameraImage;
    public final ImageView galleryImage;
    public final CircleImageView profileImage;
    public final ImageView verifiedImage;
    public final LinearLayout layoutActions;
    public final RecyclerView recyclerPostImages;
    public final RecyclerView recyclerFollowings;
    public final TextView textName;
    public final TextView textType;
    /**
     * Nested binding that UploadPostBinding executes, checks and invalidates along with its own
     * flags; those calls dereference it without a null check.
     */
    public final AbstractPublishHeaderBinding header;
    public final View viewLine;

    public ActivityUploadPostBinding(BindingComponent bindingComponent, View root, AutoCompleteTextView postText, ImageView cameraImage, ImageView galleryImage, CircleImageView profileImage, ImageView verifiedImage, LinearLayout layoutActions, RecyclerView recyclerPostImages, RecyclerView recyclerFollowings, TextView textName, TextView textType, AbstractPublishHeaderBinding header, View viewLine) {
        // Passes 1, like the other bases that hold a nested binding; the bases without one pass 0.
        super(1, root, bindingComponent);
        this.postText = postText;
        this.cameraImage = cameraImage;
        this.galleryImage = galleryImage;
        this.profileImage = profileImage;
        this.verifiedImage = verifiedImage;
        this.layoutActions = layoutActions;
        this.recyclerPostImages = recyclerPostImages;
        this.recyclerFollowings = recyclerFollowings;
        this.textName = textName;
        this.textType = textType;
        this.header = header;
        this.viewLine = viewLine;
    }
}
