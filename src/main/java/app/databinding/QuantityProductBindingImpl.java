/*
 * Concrete binding for the quantity product card. It hands its thirteen views unchanged to
 * QuantityProductBinding and adds a long of dirty flags. invalidateAll sets the flag to 1 and asks
 * for a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings sets it back
 * to 0; all three touch it under this object's lock.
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

public final class QuantityProductBindingImpl extends QuantityProductBinding {

    // view id to binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fourteen ids take indices 1 through 14 in order. These indices hold only within this
        // class, where textView_name is 2.
        sViewsWithIds.put(R.id.imageView_product, 1);
        sViewsWithIds.put(R.id.textView_name, 2);
        sViewsWithIds.put(R.id.textView_type, 3);
        sViewsWithIds.put(R.id.textView_available, 4);
        sViewsWithIds.put(R.id.textView_sold, 5);
        sViewsWithIds.put(R.id.textView_price, 6);
        sViewsWithIds.put(R.id.button_sold, 7);
        sViewsWithIds.put(R.id.button_add, 8);
        sViewsWithIds.put(R.id.layout_quantity, 9);
        sViewsWithIds.put(R.id.imageView_minus, 10);
        sViewsWithIds.put(R.id.editText_quantity, 11);
        sViewsWithIds.put(R.id.imageView_add, 12);
        sViewsWithIds.put(R.id.textView_remove, 13);
        sViewsWithIds.put(R.id.textView_description, 14);
    }

    public QuantityProductBindingImpl(BindingComponent bindingComponent, View root,
        MaterialButton addButton, MaterialButton soldButton, EditText quantityEdit,
        ImageView addImage, ImageView productImage, ImageView minusImage, CardView cardView,
        LinearLayout quantityLayout, TextView availableText, TextView nameText, TextView priceText,
        TextView soldText, TextView typeText) {
        // Arguments are forwarded in the order they arrive, which matches the parent constructor's
        // order.
        super(bindingComponent, root, addButton, soldButton, quantityEdit, addImage, productImage, minusImage,
            cardView, quantityLayout, availableText, nameText, priceText, soldText, typeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. For example, invalidateAll leaves 0x1, so this returns
            // true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
