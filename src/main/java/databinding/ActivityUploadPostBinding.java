/*
 * Base binding for the post-upload screen. It keeps typed references to the post text box, the
 * camera and gallery icons, the profile and verified images, two lists, the name and type texts
 * and an included header binding. Many fields are second names for the same view, so code can
 * reach one widget through several fields. A change made through any alias is seen through all of
 * them.
 */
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
    /**
     * postText and postEditText always refer to the same AutoCompleteTextView; the same pairing
     * holds for the camera, gallery, verified, name and header fields.
     */
    public final AutoCompleteTextView postText;
    public final AutoCompleteTextView postEditText;
    public final ImageView cameraImage;
    public final ImageView cameraButton;
    public final ImageView galleryImage;
    public final ImageView galleryButton;
    public final CircleImageView profileImage;
    public final ImageView verifiedImage;
    public final ImageView verifiedBadge;
    public final LinearLayout layoutActions;
    public final RecyclerView recyclerPostImages;
    public final RecyclerView mentionList;
    public final RecyclerView recyclerFollowings;
    public final RecyclerView overlay;
    public final RecyclerView imageList;
    public final TextView textName;
    public final TextView userNameText;
    public final TextView textType;
    public final TextView postTypeButton;
    /** textView_type shows the chosen privacy; the followings list is the mention area. */
    public final TextView privacyText;
    public final RecyclerView itemsLayout;
    public final AbstractPublishHeaderBinding header;
    public final AbstractPublishHeaderBinding titleHeader;
    public final View viewLine;

    public ActivityUploadPostBinding(BindingComponent bindingComponent, View root, AutoCompleteTextView postText, ImageView cameraImage, ImageView galleryImage, CircleImageView profileImage, ImageView verifiedImage, LinearLayout layoutActions, RecyclerView recyclerPostImages, RecyclerView recyclerFollowings, TextView textName, TextView textType, AbstractPublishHeaderBinding header, View viewLine) {
        // Passes 1 to BindingBase, as the other bindings here that hold one nested binding (here
        // the header) do.
        super(1, root, bindingComponent);
        this.postText = postText;
        this.postEditText = postText;
        this.cameraImage = cameraImage;
        this.cameraButton = cameraImage;
        this.galleryImage = galleryImage;
        this.galleryButton = galleryImage;
        this.profileImage = profileImage;
        this.verifiedImage = verifiedImage;
        this.verifiedBadge = verifiedImage;
        this.layoutActions = layoutActions;
        this.recyclerPostImages = recyclerPostImages;
        // mentionList, and itemsLayout through it, hold the view passed as recyclerPostImages, not
        // the followings list.
        this.mentionList = recyclerPostImages;
        this.recyclerFollowings = recyclerFollowings;
        // overlay and imageList both point at the recyclerFollowings view.
        this.overlay = recyclerFollowings;
        this.imageList = recyclerFollowings;
        this.textName = textName;
        this.userNameText = textName;
        this.textType = textType;
        this.postTypeButton = textType;
        this.privacyText = textType;
        // Reads mentionList, so it has to stay after that field's assignment; Java rejects reading
        // a final field before it is definitely assigned.
        this.itemsLayout = this.mentionList;
        this.header = header;
        this.titleHeader = header;
        this.viewLine = viewLine;
    }
}
