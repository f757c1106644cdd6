/*
 * Tracks rebinding for a ticket cart card; the constructor passes only the root and one CardView
 * to CardViewBase. The only state is the dirtyFlags value, which invalidateAll raises to 1,
 * executeBindings clears and hasPendingBindings reads. Each of these methods holds this object's
 * lock while touching the flag.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.elnevio.android.R;


public final class TicketCartBinding extends CardViewBase {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray ticketCartIds = new SparseIntArray();
    public long dirtyFlags;

    public TicketCartBinding(BindingComponent component, View root, CardView cardView) {
        super(component, root, cardView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns false only while the flag is exactly 0; any other value counts as pending.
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
        // Fourteen ids take indices 1 to 14, from imageView_ticket through textView_description.
        ticketCartIds.put(R.id.imageView_ticket, 1);
        ticketCartIds.put(R.id.textView_name, 2);
        ticketCartIds.put(R.id.textView_type, 3);
        ticketCartIds.put(R.id.textView_available, 4);
        ticketCartIds.put(R.id.textView_sold, 5);
        ticketCartIds.put(R.id.textView_price, 6);
        ticketCartIds.put(R.id.button_sold, 7);
        ticketCartIds.put(R.id.button_add, 8);
        ticketCartIds.put(R.id.layout_quantity, 9);
        ticketCartIds.put(R.id.imageView_minus, 10);
        ticketCartIds.put(R.id.editText_quantity, 11);
        ticketCartIds.put(R.id.imageView_add, 12);
        ticketCartIds.put(R.id.textView_remove, 13);
        ticketCartIds.put(R.id.textView_description, 14);
    }
}
