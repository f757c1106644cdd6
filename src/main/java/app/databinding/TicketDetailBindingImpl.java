/*
 * Concrete ticket-detail binding. It forwards its eleven views unchanged to TicketDetailBinding
 * and keeps one long of dirty flags, each access under this object's lock. invalidateAll sets the
 * flags to 1, hasPendingBindings tests them, and executeBindings resets them to 0.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

public final class TicketDetailBindingImpl extends TicketDetailBinding {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fourteen ids take indices 1 to 14 in order, numbered for this class only; layout_date is
        // 4 and layout_time is 6, two distinct ids.
        sViewsWithIds.put(R.id.imageView_qrCode, 1);
        sViewsWithIds.put(R.id.textView_ticketCode, 2);
        sViewsWithIds.put(R.id.textView_venueName, 3);
        sViewsWithIds.put(R.id.layout_date, 4);
        sViewsWithIds.put(R.id.textView_date, 5);
        sViewsWithIds.put(R.id.layout_time, 6);
        sViewsWithIds.put(R.id.textView_time, 7);
        sViewsWithIds.put(R.id.layout_payment, 8);
        sViewsWithIds.put(R.id.textView_payment, 9);
        sViewsWithIds.put(R.id.layout_category, 10);
        sViewsWithIds.put(R.id.textView_category, 11);
        sViewsWithIds.put(R.id.textView_facilityName, 12);
        sViewsWithIds.put(R.id.layout_products, 13);
        sViewsWithIds.put(R.id.recyclerView_products, 14);
    }

    public TicketDetailBindingImpl(BindingComponent bindingComponent, View root,
        ImageView qrCodeImage, LinearLayout categoryLayout, LinearLayout dateLayout,
        RecyclerView productsRecyclerView, TextView categoryText, TextView dateText,
        TextView facilityNameText, TextView paymentText, TextView ticketCodeText,
        TextView timeText, TextView venueNameText) {
        super(bindingComponent, root, qrCodeImage, categoryLayout, dateLayout, productsRecyclerView,
            categoryText, dateText, facilityNameText, paymentText, ticketCodeText, timeText, venueNameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, so any earlier value is replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reading under the same lock as the writes makes a value set on another thread
                // visible here.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
