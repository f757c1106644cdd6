/*
 * Concrete post card binding built on PostCardAltBindingBase, adding a dirty flag. invalidateAll
 * sets the flag to 1 before calling requestRebind, and executeBindings clears it to 0 without
 * writing any view. hasPendingBindings reads the flag under the same instance lock, so it returns
 * true from invalidateAll until the next executeBindings.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

public final class PostCardBinding extends PostCardAltBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps four view ids to indices 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_post, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.textView_orderNumber, 3);
        sViewsWithIds.put(R.id.textView_orderDate, 4);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    /**
     * The three TextView arguments share a type, so their order decides which field each one lands
     * in.
     */
    public PostCardBinding(BindingComponent binding, View view, CardView card, ShapeableImageView image, TextView titleText, TextView orderNumberText, TextView orderDateText) {
        super(binding, view, card, image, titleText, orderNumberText, orderDateText);
    }
}
