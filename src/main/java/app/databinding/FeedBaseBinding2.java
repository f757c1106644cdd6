/*
 * Holds a feed item's views as public final fields: an image inside an image layout, a comment
 * description, and two nested bindings for the parts above and below. The constructor stores each
 * argument under its @NonNull name and then again under a second, unannotated name.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;


public abstract class FeedBaseBinding2 extends BindingBase {

    @NonNull
    public final ShapeableImageView imageViewFeed;
    @NonNull
    public final PostBaseBinding layoutFeedTop;
    public final PostBaseBinding countRow;
    @NonNull
    public final ProfileBaseBinding2 layoutFeedBottom;
    @NonNull
    public final ConstraintLayout layoutImage;
    @NonNull
    public final TextView textViewCommentDescription;
    public final ProfileBaseBinding2 postContent;
    public final PostBaseBinding postBinding;
    public final TextView descriptionView;
    public final ShapeableImageView mediaImage;
    public final ConstraintLayout mediaLayout;

    public FeedBaseBinding2(BindingComponent bindingComponent, View root, ShapeableImageView imageViewFeed
            , PostBaseBinding layoutFeedTop, ProfileBaseBinding2 layoutFeedBottom, ConstraintLayout layoutImage
            , TextView textViewCommentDescription) {
        // The count 2 handed to BindingBase equals the number of nested bindings held here,
        // layoutFeedTop and layoutFeedBottom.
        super(2, root, bindingComponent);
        this.imageViewFeed = imageViewFeed;
        // Each alias is the same object as the field just set. So mediaImage, postBinding,
        // countRow, postContent, mediaLayout and descriptionView never refer to separate views.
        this.mediaImage = this.imageViewFeed;
        this.layoutFeedTop = layoutFeedTop;
        this.postBinding = this.layoutFeedTop;
        this.countRow = layoutFeedTop;
        this.layoutFeedBottom = layoutFeedBottom;
        this.postContent = this.layoutFeedBottom;
        this.layoutImage = layoutImage;
        this.mediaLayout = this.layoutImage;
        this.textViewCommentDescription = textViewCommentDescription;
        this.descriptionView = this.textViewCommentDescription;
    }
}
