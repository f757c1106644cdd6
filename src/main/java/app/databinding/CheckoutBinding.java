/*
 * Binds the checkout screen. The public constructor has mapBindings fill a 60-slot array from the
 * view tree, with the root layout in slot 0, the included toolbar binding in slot 1 and the id'd
 * views in slots 2 to 59. The private constructor casts 40 of those slots into
 * CheckoutBindingBase's parameters, links the toolbar back and calls invalidateAll. The binding
 * holds no expressions of its own, so executeBindings, hasPendingBindings and invalidateAll only
 * manage a local dirty-flag word and forward to the toolbar.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CheckoutBinding extends CheckoutBindingBase {

    /**
     * Every bit is set at start; invalidateAll writes 2 and executeBindings writes 0, and
     * hasPendingBindings treats any non-zero value as pending.
     */
    public long dirtyFlags = -1L;

    /**
     * 60 must equal the count passed to mapBindings and exceed the highest slot, 59.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(60);
    static {
        // Registers the toolbar include so its binding lands in slot 1, the slot cast to
        // ToolbarBinding2 in the private constructor.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots must stay unique. Only 40 of them reach a field; the rest, for example the
        // installments texts at 17–18, are looked up but not kept. To expose one, add a parameter
        // to CheckoutBindingBase and pass its slot here.
        viewsWithIds = new SparseIntArray();
        // Each entry maps a layout id to its slot. The private constructor indexes by slot number,
        // so renumbering an entry means changing the matching bindings[...] cast too.
        viewsWithIds.put(R.id.layout_checkout, 2);
        viewsWithIds.put(R.id.textView_bookingDetails, 3);
        viewsWithIds.put(R.id.imageView_image, 4);
        viewsWithIds.put(R.id.layout_orderDetails, 5);
        viewsWithIds.put(R.id.textView_name, 6);
        viewsWithIds.put(R.id.textView_subName, 7);
        viewsWithIds.put(R.id.textView_packageName, 8);
        viewsWithIds.put(R.id.view1, 9);
        viewsWithIds.put(R.id.layout_sessions, 10);
        viewsWithIds.put(R.id.textView_sessions, 11);
        viewsWithIds.put(R.id.textView_sessionsValue, 12);
        viewsWithIds.put(R.id.layout_availability, 13);
        viewsWithIds.put(R.id.textView_availability, 14);
        viewsWithIds.put(R.id.textView_availabilityValue, 15);
        viewsWithIds.put(R.id.layout_installments, 16);
        viewsWithIds.put(R.id.textView_installments, 17);
        viewsWithIds.put(R.id.textView_installmentsValue, 18);
        viewsWithIds.put(R.id.recyclerView_eventsTickets, 19);
        viewsWithIds.put(R.id.layout_promoCode, 20);
        viewsWithIds.put(R.id.textView_promoCode, 21);
        viewsWithIds.put(R.id.editText_promo, 22);
        viewsWithIds.put(R.id.button_promoApply, 23);
        viewsWithIds.put(R.id.textView_promoMessage, 24);
        viewsWithIds.put(R.id.textView_promoRemove, 25);
        viewsWithIds.put(R.id.layout_orderSummary, 26);
        viewsWithIds.put(R.id.textView_orderSummary, 27);
        viewsWithIds.put(R.id.textView_packageFee, 28);
        viewsWithIds.put(R.id.textView_packagePrice, 29);
        viewsWithIds.put(R.id.layout_discount, 30);
        viewsWithIds.put(R.id.textView_discount, 31);
        viewsWithIds.put(R.id.textView_discountPrice, 32);
        viewsWithIds.put(R.id.layout_promoPrice, 33);
        viewsWithIds.put(R.id.textView_promo, 34);
        viewsWithIds.put(R.id.textView_promoPrice, 35);
        viewsWithIds.put(R.id.layout_tax, 36);
        viewsWithIds.put(R.id.textView_tax, 37);
        viewsWithIds.put(R.id.textView_taxPrice, 38);
        viewsWithIds.put(R.id.layout_qpointsPrice, 39);
        viewsWithIds.put(R.id.textView_qpoints, 40);
        viewsWithIds.put(R.id.textView_qpointsPrice, 41);
        viewsWithIds.put(R.id.layout_walletPrice, 42);
        viewsWithIds.put(R.id.textView_wallet, 43);
        viewsWithIds.put(R.id.textView_walletPrice, 44);
        viewsWithIds.put(R.id.view_summary, 45);
        viewsWithIds.put(R.id.textView_total, 46);
        viewsWithIds.put(R.id.textView_totalPrice, 47);
        viewsWithIds.put(R.id.layout_payments, 48);
        viewsWithIds.put(R.id.textView_paymentMethod, 49);
        viewsWithIds.put(R.id.recyclerView_payments, 50);
        viewsWithIds.put(R.id.layout_saveCard, 51);
        viewsWithIds.put(R.id.checkbox_saveCard, 52);
        viewsWithIds.put(R.id.textView_saveCard, 53);
        viewsWithIds.put(R.id.checkbox_terms, 54);
        viewsWithIds.put(R.id.textView_terms, 55);
        viewsWithIds.put(R.id.layout_payTotal, 56);
        viewsWithIds.put(R.id.textView_payTotal, 57);
        viewsWithIds.put(R.id.button_payNow, 58);
        viewsWithIds.put(R.id.layout_noResult, 59);
    }

    public CheckoutBinding(View root) {
        // Passes the same 60 as the IncludedLayouts size; the private constructor below consumes
        // the array it returns.
        this(root, BindingBase.mapBindings(root, 60, includedLayouts, viewsWithIds));
    }

    private CheckoutBinding(View root, Object[] bindings) {
        // Arguments are positional and follow CheckoutBindingBase's parameter order, not slot
        // order. For example, slot 58 (button_payNow) is the first argument and becomes
        // payNowButton, while slot 4 (imageView_image) is sixth. Many neighbouring parameters
        // share the type TextView or LinearLayout, so swapping two casts still compiles but binds
        // the wrong view. A cast to a type the layout does not hold throws ClassCastException at
        // construction.
        super(null, root, (MaterialButton) bindings[58], (MaterialButton) bindings[23], (AppCompatCheckBox) bindings[52], (AppCompatCheckBox) bindings[54], (EditText) bindings[22], (CircleImageView) bindings[4], (LinearLayout) bindings[0], (ConstraintLayout) bindings[13], (LinearLayout) bindings[2], (LinearLayout) bindings[30], (LinearLayout) bindings[59], (ConstraintLayout) bindings[26], (LinearLayout) bindings[56], (LinearLayout) bindings[48], (LinearLayout) bindings[20], (LinearLayout) bindings[33], (LinearLayout) bindings[39], (LinearLayout) bindings[51], (ConstraintLayout) bindings[10], (LinearLayout) bindings[42], (RecyclerView) bindings[19], (RecyclerView) bindings[50], (TextView) bindings[6], (TextView) bindings[28], (TextView) bindings[8], (TextView) bindings[29], (TextView) bindings[57], (TextView) bindings[24], (TextView) bindings[35], (TextView) bindings[25], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[38], (TextView) bindings[55], (TextView) bindings[47], (ToolbarBinding2) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[16], (View) bindings[9], (View) bindings[45]);

        rootLayout.setTag(null);
        // the included toolbar keeps a reference to this binding
        BindingBase component = this.toolbar;
        if (component != null)
            component.containingBinding = this;

        setRootTag(root);
        // Called last, after every field and the toolbar link are set, so the first rebind request
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock invalidateAll uses, so the two writes cannot interleave;
            // the toolbar pass then runs outside the lock.
            dirtyFlags = 0L;
        }
        this.toolbar.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
        }
        // Own flags are checked first. When they are 0 the toolbar decides, so a toolbar
        // invalidated on its own still makes this return true.
        if (this.toolbar.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
}
