/*
 * Concrete binding over AddressBase that binds no values and keeps one dirty-flag word.
 * invalidateAll marks the word and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class AddressBinding extends AddressBase  {

    /**
     * Built once when the class loads, this table maps two keys to the indexes 1 and 2 in the
     * order listed.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.textView_addressName, 1);
        viewIndexes.put(R.id.textView_address, 2);
    }

    public long dirtyFlags;

    public AddressBinding(BindingComponent bindingComponent, View root,
            LinearLayout linearLayout, TextView textView,
            TextView textView0) {
        super(bindingComponent, root, linearLayout, textView, textView0);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that guards every write to it, so the 64-bit value
        // is never seen half-updated.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // After this call hasPendingBindings returns true (0x1 is non-zero) until
            // executeBindings next sets the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
