/*
 * Tracks rebind state for a login screen with a background image and a logo; only the background
 * image is taken by the constructor and kept by ImageBindingBase. The dirty flag is set to 1 by
 * invalidateAll before requestRebind and reset by executeBindings.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.elnevio.android.R;

 public final class LoginBinding extends ImageBindingBase   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_loginBack, 1);
        // The logo has an index but no field or constructor parameter here.
        sViewsWithIds.put(R.id.imageView_logo, 2);
    }
    
    public long mDirtyFlags;

    public LoginBinding(
            BindingComponent bindingComponent,
            View root, ImageView loginBackImage) {
        super(bindingComponent, root, loginBackImage);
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
        // False means the public flag has been 0 since the last executeBindings or was never set.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
