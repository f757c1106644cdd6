package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Views of the post section, used as the top include of FeedBaseBinding2. All twelve views are
 * final and set once.
 */
public abstract class PostBaseBinding extends BindingBase {

    @NonNull
    public final CircleImageView imageViewCommentProfile;
    @NonNull
    public final ImageView imageViewLike;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final LinearLayout layoutGallery;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout layoutCommentsView;
    @NonNull
    public final LinearLayout layoutAddComment;
    @NonNull
    public final RecyclerView recyclerViewComments;
    @NonNull
    public final TextView textViewLike;
    @NonNull
    public final TextView textViewComment;
    @NonNull
    public final TextView textViewGallery;
    @NonNull
    public final TextView textViewDescription;

    public PostBaseBinding(BindingComponent bindingComponent, View root, CircleImageView imageViewCommentProfile
            , ImageView imageViewLike, LinearLayout layoutComment, LinearLayout layoutGallery, LinearLayout layoutShare
            , LinearLayout layoutCommentsView, LinearLayout layoutAddComment, RecyclerView recyclerViewComments
            , TextView textViewLike, TextView textViewComment, TextView textViewGallery, TextView textViewDescription) {
        // Passes 0; this binding holds no included bindings.
        super(0, root, bindingComponent);
        this.imageViewCommentProfile = imageViewCommentProfile;
        this.imageViewLike = imageViewLike;
        this.layoutComment = layoutComment;
        this.layoutGallery = layoutGallery;
        this.layoutShare = layoutShare;
        this.layoutCommentsView = layoutCommentsView;
        this.layoutAddComment = layoutAddComment;
        this.recyclerViewComments = recyclerViewComments;
        this.textViewLike = textViewLike;
        this.textViewComment = textViewComment;
        this.textViewGallery = textViewGallery;
        this.textViewDescription = textViewDescription;
    }
}
