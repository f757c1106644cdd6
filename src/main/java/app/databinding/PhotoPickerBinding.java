/*
 * Binding for a chooser with camera and gallery rows. The public constructor maps the root's views
 * into four slots using sViewIds, and the private constructor casts them, clears the tag of the
 * slot-0 layout, tags the root and calls invalidateAll. The dirty flag is then 1 until
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;

/**
 * Layout to pick camera or gallery as image source.
 */
public final class PhotoPickerBinding extends RootBindingBase {

    /**
     * The camera row takes slot 1, its text slot 2 and the gallery row slot 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.layout_camera, 1);
        sViewIds.put(R.id.textView_camera, 2);
        sViewIds.put(R.id.layout_gallery, 3);
    }

    /**
     * The initial -1 is replaced by 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public PhotoPickerBinding(View root) {
        // Four slots are requested: three ids plus the root at index 0.
        this(root, mapBindings(root, 4, null,
                sViewIds));
    }

    private PhotoPickerBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Slot numbers must match sViewIds, or the cast hits the wrong view and throws.
        LinearLayout layoutCamera = (LinearLayout) bindings[1];
        LinearLayout layoutGallery = (LinearLayout) bindings[3];
        TextView textViewCamera = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, so the rebind request covers a fully built binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
