/*
 * Tracks whether a country row needs rebinding; the constructor passes every view to
 * TwoLineRowBase. invalidateAll marks the row dirty, hasPendingBindings reports that mark, and
 * executeBindings clears it, and each of these touches dirtyFlags only while holding this object's
 * lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class CountryItemBinding extends TwoLineRowBase {
    // View ids of this layout, keyed to their binding index
    public static final SparseIntArray countryItemIds = new SparseIntArray();
    /**
     * Zero means no pending work; invalidateAll stores 1 and executeBindings stores 0.
     */
    public long dirtyFlags;

    public CountryItemBinding(BindingComponent component, View root, ImageView icon_image, LinearLayout rowContainer_layout, TextView primary_textView, TextView secondary_textView) {
        super(component, root, icon_image, rowContainer_layout, primary_textView, secondary_textView);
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
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Filled once when the class loads, before any instance exists; for example
        // R.id.textView_name gets index 3.
        countryItemIds.put(R.id.layout_item, 1);
        countryItemIds.put(R.id.imageView_flag, 2);
        countryItemIds.put(R.id.textView_name, 3);
        countryItemIds.put(R.id.textView_code, 4);
    }
}
