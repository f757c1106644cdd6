/*
 * Tracks rebinding for a full-access ticket row whose thirteen views are stored by
 * TicketBaseBinding. The constructor forwards its arguments in the base's own order, with
 * textView_sold before textView_price and editText_quantity last, so both signatures must change
 * together. dirtyFlags carries the only state: invalidateAll sets it to 1, executeBindings clears
 * it and hasPendingBindings reads it, each under this object's lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnevio.android.R;


public final class TicketFullAccessBinding extends TicketBaseBinding {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray ticketFullAccessIds = new SparseIntArray();
    public long dirtyFlags;

    public TicketFullAccessBinding(BindingComponent component, View root, MaterialButton button_add, TextView textView_name, ImageView imageView_minus, ImageView imageView_add, ShapeableImageView imageView_ticket, LinearLayout layout_cart, ConstraintLayout layout_buttons, TextView textView_available, TextView textView_sold, TextView textView_price, TextView textView_type, TextView textView_fullAccess, TextView editText_quantity) {
        super(component, root, button_add, textView_name, imageView_minus, imageView_add, imageView_ticket, layout_cart, layout_buttons, textView_available, textView_sold, textView_price, textView_type, textView_fullAccess, editText_quantity);
    }

    @Override
    public final void executeBindings() {
        // Only the flag is cleared, so hasPendingBindings returns false after this call until
        // invalidateAll runs again.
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
        // Called after the synchronized block ends, so the lock is not held during the base call.
        requestRebind();
    }

    static {
        // Thirteen ids take indices 1 to 13; editText_quantity gets 12 and imageView_add ends the
        // list at 13.
        ticketFullAccessIds.put(R.id.imageView_ticket, 1);
        ticketFullAccessIds.put(R.id.textView_name, 2);
        ticketFullAccessIds.put(R.id.textView_fullAccess, 3);
        ticketFullAccessIds.put(R.id.textView_type, 4);
        ticketFullAccessIds.put(R.id.textView_available, 5);
        ticketFullAccessIds.put(R.id.textView_sold, 6);
        ticketFullAccessIds.put(R.id.textView_price, 7);
        ticketFullAccessIds.put(R.id.layout_cart, 8);
        ticketFullAccessIds.put(R.id.button_add, 9);
        ticketFullAccessIds.put(R.id.layout_buttons, 10);
        ticketFullAccessIds.put(R.id.imageView_minus, 11);
        ticketFullAccessIds.put(R.id.editText_quantity, 12);
        ticketFullAccessIds.put(R.id.imageView_add, 13);
    }
}
