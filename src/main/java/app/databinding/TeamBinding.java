/*
 * Binds a team picker with a close image and two parallel team sections, A and B. Each section has
 * a layout, a frame, an image label, a team label, a friends layout with three circular images and
 * a friends label. The binding keeps only a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.elnevio.android.R;

public final class TeamBinding extends RootBindingBase{
    /**
     * Resource id to slot index. The close image takes 1, team A's views take 2 to 10 and team B's
     * take 11 to 19, in the same order.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        TeamBinding.sViewsWithIds.put(R.id.imageView_close, 1);
        // Team B mirrors this block nine indexes higher; for example, frame_teamA is 3 and
        // frame_teamB is 12.
        TeamBinding.sViewsWithIds.put(R.id.layout_teamA, 2);
        TeamBinding.sViewsWithIds.put(R.id.frame_teamA, 3);
        TeamBinding.sViewsWithIds.put(R.id.textView_imageA, 4);
        TeamBinding.sViewsWithIds.put(R.id.textView_teamA, 5);
        TeamBinding.sViewsWithIds.put(R.id.layout_friendsA, 6);
        // The three friend images are consecutive: 7, 8 and 9 for A, and 16, 17 and 18 for B.
        TeamBinding.sViewsWithIds.put(R.id.circularImageView_1A, 7);
        TeamBinding.sViewsWithIds.put(R.id.circularImageView_2A, 8);
        TeamBinding.sViewsWithIds.put(R.id.circularImageView_3A, 9);
        TeamBinding.sViewsWithIds.put(R.id.textView_friendsA, 10);
        TeamBinding.sViewsWithIds.put(R.id.layout_teamB, 11);
        TeamBinding.sViewsWithIds.put(R.id.frame_teamB, 12);
        TeamBinding.sViewsWithIds.put(R.id.textView_imageB, 13);
        TeamBinding.sViewsWithIds.put(R.id.textView_teamB, 14);
        TeamBinding.sViewsWithIds.put(R.id.layout_friendsB, 15);
        TeamBinding.sViewsWithIds.put(R.id.circularImageView_1B, 16);
        TeamBinding.sViewsWithIds.put(R.id.circularImageView_2B, 17);
        TeamBinding.sViewsWithIds.put(R.id.circularImageView_3B, 18);
        TeamBinding.sViewsWithIds.put(R.id.textView_friendsB, 19);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; nothing in either team section is updated here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public TeamBinding(final int localFieldCount, final View view, final Object bindingComponent) {
        // The three arguments go to RootBindingBase unchanged.
        super(localFieldCount, view, bindingComponent);
    }
}
