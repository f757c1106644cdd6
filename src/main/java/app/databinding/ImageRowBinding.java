/*
 * Concrete image row binding. It keeps an image, a layout and header and body text views through
 * ImageRowBindingBase and adds a dirty flag. invalidateAll sets the flag to 1 and requests a
 * rebind, hasPendingBindings reports whether it is nonzero, and executeBindings resets it to 0
 * without touching any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.elnevio.android.R;

public final class ImageRowBinding extends ImageRowBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to indices 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_image, 1);
        sViewsWithIds.put(R.id.textView_header, 2);
        sViewsWithIds.put(R.id.textView_body, 3);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    public ImageRowBinding(BindingComponent binding, View view, ImageView image, LinearLayout layout, TextView headerText, TextView bodyText) {
        super(binding, view, image, layout, headerText, bodyText);
    }
}
