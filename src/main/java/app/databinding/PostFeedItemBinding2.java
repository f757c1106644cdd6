/*
 * Binding for a post card in the feed: an image and an outlined title text inside a CardView,
 * passed to OutlinedCardBaseBinding. Nothing is bound from data, so the three overrides only set,
 * test and clear a dirty flag.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elnevio.android.R;
import com.elnevio.android.utils.OutlineTextView;


public final class PostFeedItemBinding2 extends OutlinedCardBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids: the feed image at 1 and the post title at 2.
        sViewsWithIds.put(R.id.imageView_feed, 1);
        sViewsWithIds.put(R.id.textView_postTitle, 2);
    }
    
    public long dirtyFlags;
    
    public PostFeedItemBinding2(BindingComponent bindingComponent, View root, ImageView imageFeed, CardView parent,
                                OutlineTextView textPostTitle) {
        super(bindingComponent, root, imageFeed, parent, textPostTitle);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, once the flag already reads 1.
        requestRebind();
    }
}
