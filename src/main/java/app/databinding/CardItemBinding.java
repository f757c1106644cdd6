/*
 * Concrete row binding that forwards two image views, a linear layout and a text view unchanged to
 * ImageRowBinding2. It binds no values and tracks one dirty-flag word: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class CardItemBinding extends ImageRowBinding2  {

    /**
     * Built once at class load, this table maps three keys to the indexes 1, 2 and 3 in the order
     * listed.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.imageView_card, 1);
        viewIndexes.put(R.id.textView_card, 2);
        viewIndexes.put(R.id.imageView_delete, 3);
    }

    public long dirtyFlags;

    public CardItemBinding(BindingComponent bindingComponent, View root,
            ImageView imageView, ImageView imageView0,
            LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, imageView, imageView0, linearLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The check runs under the lock that guards every write, so a pending mark set on another
        // thread is seen here.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
