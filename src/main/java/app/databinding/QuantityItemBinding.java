/*
 * Concrete binding for the quantity card. It passes its twelve views straight through to
 * QuantityItemBaseBinding and keeps one dirty flag. invalidateAll sets the flag to 1 and asks for
 * a rebind, hasPendingBindings reports it, and executeBindings sets it back to 0 without writing
 * any view values.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class QuantityItemBinding extends QuantityItemBaseBinding
{
    /**
     * Maps nine view IDs to slots 1 to 9, in the on-screen order name, type, price, add button,
     * quantity layout, minus, edit box, plus, remove. The card has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A new instance starts at 0, since the constructor does not call invalidateAll.
     */
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.textView_name, 1);
        QuantityItemBinding.sViewsWithIds.put(R.id.textView_type, 2);
        QuantityItemBinding.sViewsWithIds.put(R.id.textView_price, 3);
        QuantityItemBinding.sViewsWithIds.put(R.id.button_add, 4);
        QuantityItemBinding.sViewsWithIds.put(R.id.layout_quantity, 5);
        QuantityItemBinding.sViewsWithIds.put(R.id.imageView_minus, 6);
        QuantityItemBinding.sViewsWithIds.put(R.id.editText_quantity, 7);
        QuantityItemBinding.sViewsWithIds.put(R.id.imageView_add, 8);
        QuantityItemBinding.sViewsWithIds.put(R.id.textView_remove, 9);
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before requestRebind runs, so hasPendingBindings is already true during
        // the rebind request.
        this.requestRebind();
    }

    public QuantityItemBinding(final BindingComponent dataBindingComponent, final View view, final MaterialButton materialButton, final EditText editText, final ImageView imageView, final ImageView imageView2, final CardView card, final LinearLayout quantityLayout, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4) {
        // Arguments are forwarded by position: materialButton becomes addButton, editText becomes
        // quantityEdit, imageView becomes minusImage and imageView2 becomes addImage. textView
        // through textView4 become nameText, typeText, priceText and removeText in that order.
        super(dataBindingComponent, view, materialButton, editText, imageView, imageView2, card, quantityLayout, textView, textView2, textView3, textView4);
    }
}
