/*
 * Binds a list item with a name, an image and a "see more" area. The public constructor fills six
 * slots from the root with mapBindings and sViewsWithIds, then passes the views to
 * ListItemBindingBase in its own argument order. It finishes with invalidateAll, so a new instance
 * reports pending bindings until executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;

public final class SeeMoreItemBinding extends ListItemBindingBase
{
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_item, 1);
        SeeMoreItemBinding.sViewsWithIds.put(R.id.textView_name, 2);
        SeeMoreItemBinding.sViewsWithIds.put(R.id.imageView_image, 3);
        SeeMoreItemBinding.sViewsWithIds.put(R.id.layout_seeMore, 4);
        SeeMoreItemBinding.sViewsWithIds.put(R.id.textView_seeMore, 5);
    }

    public SeeMoreItemBinding(final View view) {
        // Six slots: the root at 0 plus the five IDs in sViewsWithIds at 1 to 5.
        this(view, mapBindings(view, 6, null, SeeMoreItemBinding.sViewsWithIds));
    }

    // bindings[0] is the root view, the other slots hold the views listed in sViewsWithIds
    private SeeMoreItemBinding(final View view, final Object[] bindings) {
        // The slots are passed out of table order: 3 (imageView_image), 1 (layout_item as a
        // ConstraintLayout), 4 (layout_seeMore), 2 (textView_name), 5 (textView_seeMore). If a
        // view's type in the layout differs from its cast here, the cast throws
        // ClassCastException. The root must be a LinearLayout.
        super(null, view, (ImageView)bindings[3], (ConstraintLayout)bindings[1], (LinearLayout)bindings[4], (TextView)bindings[2], (TextView)bindings[5]);
        // All bits set at first; invalidateAll at the end of this constructor replaces the value
        // with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // The last step in construction, so the flag is non-zero by the time the constructor
        // returns.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
