/*
 * Keeps the pending-rebind state of a post's action and comment area whose twelve views
 * PostBaseBinding holds. mDirtyFlags is the only state. invalidateAll sets it to 0x1 and requests
 * a rebind, executeBindings clears it, and hasPendingBindings is true while it is nonzero, each
 * under this object's lock. A FeedBinding4 whose layoutFeedTop is a PostBinding reaches these
 * methods when it invalidates or checks its children.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;


public final class PostBinding extends PostBaseBinding {

    /**
     * Slot numbers do not follow the constructor's parameter order. For example,
     * imageView_commentProfile is slot 12, yet its view is the first view argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_like, 1);
        sViewsWithIds.put(R.id.textView_like, 2);
        sViewsWithIds.put(R.id.layout_comment, 3);
        sViewsWithIds.put(R.id.textView_comment, 4);
        sViewsWithIds.put(R.id.layout_gallery, 5);
        sViewsWithIds.put(R.id.textView_gallery, 6);
        sViewsWithIds.put(R.id.layout_share, 7);
        sViewsWithIds.put(R.id.textView_description, 8);
        sViewsWithIds.put(R.id.layout_commentsView, 9);
        sViewsWithIds.put(R.id.recyclerView_comments, 10);
        sViewsWithIds.put(R.id.layout_addComment, 11);
        sViewsWithIds.put(R.id.imageView_commentProfile, 12);
    }

    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written here; the pass only resets the word.
            mDirtyFlags = 0L;
        }
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public PostBinding(@Nullable BindingComponent bindingComponent, @NonNull View root
            , CircleImageView imageViewCommentProfile, ImageView imageViewLike, LinearLayout layoutComment
            , LinearLayout layoutGallery, LinearLayout layoutShare, LinearLayout layoutCommentsView
            , LinearLayout layoutAddComment, RecyclerView recyclerViewComments, TextView textViewLike
            , TextView textViewComment, TextView textViewGallery, TextView textViewDescription) {
        // All twelve views go to PostBaseBinding unchanged and in the same order.
        super(bindingComponent, root, imageViewCommentProfile, imageViewLike, layoutComment, layoutGallery, layoutShare, layoutCommentsView, layoutAddComment, recyclerViewComments, textViewLike, textViewComment, textViewGallery, textViewDescription);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }
}
