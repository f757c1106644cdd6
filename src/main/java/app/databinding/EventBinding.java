/*
 * Holds rebinding state for an event card whose root and twelve views are stored by
 * EventItemBaseBinding. The constructor forwards its arguments unchanged and in the same order, so
 * the base decides which field each view lands in. dirtyFlags is the shared state: invalidateAll
 * sets it to 1 and then calls requestRebind outside the lock, and executeBindings clears it.
 * hasPendingBindings returns true only while dirtyFlags is nonzero.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;


public final class EventBinding extends EventItemBaseBinding {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray eventIds = new SparseIntArray();
    public long dirtyFlags;

    public EventBinding(BindingComponent component, View root, CardView card_item, ImageView imageView_image, ConstraintLayout layout_constraint, LinearLayout layout_date, LinearLayout layout_location, LinearLayout layout_friends, TextView textView_date, TextView textView_month, TextView textView_location, TextView textView_name, View view1, View view2) {
        super(component, root, card_item, imageView_image, layout_constraint, layout_date, layout_location, layout_friends, textView_date, textView_month, textView_location, textView_name, view1, view2);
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
        // The flag is set before requestRebind runs, so a pending check made during that call
        // already reports true.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Thirteen ids take indices 1 to 13 in the order listed; view1 is 1 and view2 is 13.
        eventIds.put(R.id.view1, 1);
        eventIds.put(R.id.card_item, 2);
        eventIds.put(R.id.layout_constraint, 3);
        eventIds.put(R.id.cardView_image, 4);
        eventIds.put(R.id.imageView_image, 5);
        eventIds.put(R.id.layout_date, 6);
        eventIds.put(R.id.textView_date, 7);
        eventIds.put(R.id.textView_month, 8);
        eventIds.put(R.id.textView_name, 9);
        eventIds.put(R.id.layout_location, 10);
        eventIds.put(R.id.imageView_location, 11);
        eventIds.put(R.id.textView_location, 12);
        eventIds.put(R.id.view2, 13);
    }
}
