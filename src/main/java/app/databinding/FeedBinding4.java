/*
 * Ties a feed item's views to two included layouts, layout_feed_top and layout_feed_bottom, and
 * passes each rebind request down to their bindings. invalidateAll marks this object and
 * invalidates both children before requesting a rebind. executeBindings clears this object's flags
 * and then runs the bottom and top bindings. hasPendingBindings is true if this object or either
 * child still has work.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;


public final class FeedBinding4 extends FeedBaseBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0 for the root, 1 and 2 for the two includes, and 3 to 5 for the
        // three plain views.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_feed_top", "layout_feed_bottom"}
            , new int[] {1, 2}
            , new int[] {R.layout.layout_feed_top, R.layout.layout_feed_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_commentDescription, 3);
        sViewsWithIds.put(R.id.layout_image, 4);
        sViewsWithIds.put(R.id.imageView_feed, 5);
    }

    // long that decides change
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Bottom runs before top; both run on every pass, whatever this object's flags held.
        layoutFeedBottom.executeBindingsInternal();
        layoutFeedTop.executeBindingsInternal();

    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked after this object's lock is released, so this lock is never
        // held while a child takes its own.
        if (layoutFeedBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutFeedTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public FeedBinding4(@Nullable BindingComponent bindingComponent, @NonNull View root
            , ShapeableImageView imageViewFeed, PostBaseBinding layoutFeedTop, ProfileBaseBinding2 layoutFeedBottom
            , ConstraintLayout layoutImage, TextView textViewCommentDescription) {
        super(bindingComponent, root, imageViewFeed, layoutFeedTop, layoutFeedBottom, layoutImage
        , textViewCommentDescription);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work for hasPendingBindings. This class uses 0x4
            // where the single-view bindings use 0x1.
            mDirtyFlags = 0x4L;
        }
        layoutFeedBottom.invalidateAll();
        layoutFeedTop.invalidateAll();
        requestRebind();
    }
}
