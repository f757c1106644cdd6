/*
 * Holds a post's action and comment area as public final fields: like, comment, gallery and share
 * rows, a description, a comments list, and an add-comment row with a profile image.
 * FeedBaseBinding2 uses this type for its top and count-row parts. The constructor stores each of
 * the twelve views under its @NonNull name. Six unannotated fields are each set to the same object
 * as one of those views, so no extra view is created.
 */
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


public abstract class PostBaseBinding extends BindingBase {

    @NonNull
    public final CircleImageView imageViewCommentProfile;
    @NonNull
    public final ImageView imageViewLike;
    public final ImageView likeButton;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final LinearLayout layoutGallery;
    public final LinearLayout commentButton;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout layoutCommentsView;
    @NonNull
    public final LinearLayout layoutAddComment;
    public final LinearLayout shareButton;
    @NonNull
    public final RecyclerView recyclerViewComments;
    @NonNull
    public final TextView textViewLike;
    public final TextView countText;
    public final TextView commentsCountText;
    @NonNull
    public final TextView textViewComment;
    @NonNull
    public final TextView textViewGallery;
    @NonNull
    public final TextView textViewDescription;
    public final TextView likesCountText;

    public PostBaseBinding(BindingComponent bindingComponent, View root, CircleImageView imageViewCommentProfile
            , ImageView imageViewLike, LinearLayout layoutComment, LinearLayout layoutGallery, LinearLayout layoutShare
            , LinearLayout layoutCommentsView, LinearLayout layoutAddComment, RecyclerView recyclerViewComments
            , TextView textViewLike, TextView textViewComment, TextView textViewGallery, TextView textViewDescription) {
        // The 0 passed to BindingBase matches the number of nested bindings held here, which is
        // none.
        super(0, root, bindingComponent);
        this.imageViewCommentProfile = imageViewCommentProfile;
        this.imageViewLike = imageViewLike;
        // likeButton is a second name for the like image view.
        this.likeButton = imageViewLike;
        this.layoutComment = layoutComment;
        this.layoutGallery = layoutGallery;
        this.commentButton = layoutGallery;
        this.layoutShare = layoutShare;
        this.layoutCommentsView = layoutCommentsView;
        this.layoutAddComment = layoutAddComment;
        this.shareButton = layoutAddComment;
        this.recyclerViewComments = recyclerViewComments;
        this.textViewLike = textViewLike;
        // countText is the same object as textViewLike.
        this.countText = textViewLike;
        this.commentsCountText = textViewLike;
        this.textViewComment = textViewComment;
        this.textViewGallery = textViewGallery;
        this.textViewDescription = textViewDescription;
        this.likesCountText = textViewDescription;
    }
}
