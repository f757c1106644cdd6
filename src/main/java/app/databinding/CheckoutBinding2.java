/*
 * Binds a checkout form with ticket, add-on, payment, discount, order-total and consent views,
 * plus an included toolbar binding, and keeps one dirty flag of its own. The constructor forwards
 * the root, the controls and the toolbar to FormBinding2. The three binding methods mirror each
 * call onto the toolbar: invalidating marks both sides, the pending check asks both, and executing
 * clears the local flag before running the toolbar's bindings. No view values are set here.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


 public final class CheckoutBinding2 extends FormBinding2   {

    /**
     * Sized 30, one more than the highest index, 29, used in sViewsWithIds.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(30);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 goes to the included toolbar layout under index 0, so the ids below run from 2
        // to 29 with no gap.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Pairs each of 28 view ids with its index; not every id has a constructor parameter, for
        // example layout_next and textView_pay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_details, 2);
        sViewsWithIds.put(R.id.textView_venue, 3);
        sViewsWithIds.put(R.id.textView_dateTime, 4);
        sViewsWithIds.put(R.id.layout_tickets, 5);
        sViewsWithIds.put(R.id.textView_tickets, 6);
        sViewsWithIds.put(R.id.layout_addsOnProduct, 7);
        sViewsWithIds.put(R.id.recyclerView_addsOnProduct, 8);
        sViewsWithIds.put(R.id.layout_paymentDetails, 9);
        sViewsWithIds.put(R.id.recyclerView_card, 10);
        sViewsWithIds.put(R.id.layout_discount, 11);
        sViewsWithIds.put(R.id.imageView_card, 12);
        sViewsWithIds.put(R.id.editText_discount, 13);
        sViewsWithIds.put(R.id.textView_apply, 14);
        sViewsWithIds.put(R.id.textView_discountStatus, 15);
        sViewsWithIds.put(R.id.layout_productQtyPrice, 16);
        sViewsWithIds.put(R.id.layout_facilityRental, 17);
        sViewsWithIds.put(R.id.textView_product, 18);
        sViewsWithIds.put(R.id.textView_quantity, 19);
        sViewsWithIds.put(R.id.textView_price, 20);
        sViewsWithIds.put(R.id.recyclerView_order, 21);
        sViewsWithIds.put(R.id.textView_total, 22);
        sViewsWithIds.put(R.id.checkbox_saveCard, 23);
        sViewsWithIds.put(R.id.textView_saveCard, 24);
        sViewsWithIds.put(R.id.checkbox_terms, 25);
        sViewsWithIds.put(R.id.textView_terms, 26);
        sViewsWithIds.put(R.id.layout_next, 27);
        sViewsWithIds.put(R.id.textView_pay, 28);
        sViewsWithIds.put(R.id.button_pay, 29);
    }
    
    public long mDirtyFlags;

    public CheckoutBinding2(
            BindingComponent bindingComponent,
            View root, MaterialButton button,
            AppCompatCheckBox checkboxSaveCard,
            AppCompatCheckBox checkboxTerms,
            EditText editTextDiscount, LinearLayout layoutTickets, LinearLayout layoutAddsOnProduct, LinearLayout layoutPaymentDetails, LinearLayout layoutDiscount, RecyclerView recyclerViewAddsOnProduct, RecyclerView recyclerViewCard, RecyclerView recyclerViewOrder, TextView textViewDetails, TextView textViewVenue, TextView textViewDateTime, TextView textViewTickets, TextView textViewApply, TextView textViewDiscountStatus, TextView textViewProduct, TextView textViewQuantity, TextView textViewPrice, TextView textViewTotal, TextView textViewSaveCard, TextView textViewTerms, ToolbarBinding2 toolbar) {
        // The cast throws ClassCastException at runtime if the toolbar object passed in is not
        // also a ToolbarBinding.
        super(bindingComponent, root, button, checkboxSaveCard, checkboxTerms, editTextDiscount, layoutTickets, layoutAddsOnProduct, layoutPaymentDetails, layoutDiscount, recyclerViewAddsOnProduct, recyclerViewCard, recyclerViewOrder, textViewDetails, textViewVenue, textViewDateTime, textViewTickets, textViewApply, textViewDiscountStatus, textViewProduct, textViewQuantity, textViewPrice, textViewTotal, textViewSaveCard, textViewTerms, (ToolbarBinding) toolbar);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs after the local flag is cleared and outside the lock, so this object's monitor is
        // not held during the toolbar call.
        toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending toolbar makes the whole checkout binding report
        // pending even when its own flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending in hasPendingBindings, so 2 behaves like the 1
            // used by bindings without includes.
            mDirtyFlags = 2L;
        }
        // The toolbar is marked first, so by the time requestRebind is called both parts report
        // pending.
        toolbar.invalidateAll();
        requestRebind();
    }

}
