/*
 * Binds one venue card. The views come in through the constructor and pass unchanged to
 * CardBaseBinding, and the class tracks only whether a rebind is pending. dirtyFlags starts at 0;
 * invalidateAll() sets it to 1 and calls requestRebind(), while executeBindings() clears it and
 * updates no view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;

public final class VenueItemBinding extends CardBaseBinding {

    /**
     * Maps four ids to slots 1–4; nothing in this class reads it.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    // view ids mapped to their binding indexes
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.siv_venue, 1);
        viewIds.put(R.id.textView_name, 2);
        viewIds.put(R.id.textView_distance, 3);
        viewIds.put(R.id.textView_priceDuration, 4);
    }

    public VenueItemBinding(BindingComponent bindingComponent, View root, CardView cardViewCard, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3) {
        super(bindingComponent, root, cardViewCard, shapeableImageView, textView, textView2, textView3);
    }

    /**
     * Marks pending with 1, then calls requestRebind() after releasing the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings() false until the next invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
