/*
 * Tracks rebinding for a search toolbar with a back image, a title, a Material search field with
 * its inner edit text, and a search image, all forwarded to SearchBarBindingBase in constructor
 * order. invalidateAll sets the flag to 1 and calls requestRebind, hasPendingBindings reports any
 * non-zero value, and executeBindings clears it without touching views.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;

 public final class SearchToolbarBinding extends SearchBarBindingBase   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        // The outer field layout is index 3 and its edit text index 4, so the container comes
        // before its child.
        sViewsWithIds.put(R.id.textField_search, 3);
        sViewsWithIds.put(R.id.editText_search, 4);
        sViewsWithIds.put(R.id.imageView_search, 5);
    }
    
    public long mDirtyFlags;

    public SearchToolbarBinding(
            BindingComponent bindingComponent, View root, TextInputEditText editText, ImageView backImage, ImageView searchImage, TextInputLayout searchLayout, TextView titleText) {
        super(bindingComponent, root, editText, backImage, searchImage, searchLayout, titleText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 inside the lock and calling requestRebind after it keeps the rebind
            // request outside the synchronized block.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
