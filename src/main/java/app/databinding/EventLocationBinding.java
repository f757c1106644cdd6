/*
 * Holds rebinding state for an event location row; its layout_location and two plain views are
 * stored by LocationRowBaseBinding. invalidateAll writes 1 to dirtyFlags and executeBindings
 * writes 0, while hasPendingBindings reads it. Each of these methods holds this object's lock
 * while touching the flag.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elnevio.android.R;


public final class EventLocationBinding extends LocationRowBaseBinding {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray eventLocationIds = new SparseIntArray();
    public long dirtyFlags;

    /**
     * view1 and view2 are forwarded in that order and become viewTop and viewBottom in the base.
     */
    public EventLocationBinding(BindingComponent component, View root, LinearLayout layout_location, View view1, View view2) {
        super(component, root, layout_location, view1, view2);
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
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Ten ids take indices 1 to 10, running from view1 to view2.
        eventLocationIds.put(R.id.view1, 1);
        eventLocationIds.put(R.id.card_item, 2);
        eventLocationIds.put(R.id.layout_constraint, 3);
        eventLocationIds.put(R.id.cardView_image, 4);
        eventLocationIds.put(R.id.imageView_image, 5);
        eventLocationIds.put(R.id.textView_name, 6);
        eventLocationIds.put(R.id.layout_location, 7);
        eventLocationIds.put(R.id.imageView_location, 8);
        eventLocationIds.put(R.id.textView_location, 9);
        eventLocationIds.put(R.id.view2, 10);
    }
}
