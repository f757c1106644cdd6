/*
 * Binding for an image-text card with a radio indicator, built on CardBaseBinding2. The public
 * constructor maps the root into four slots, and the private constructor passes slots 1, 3, 0 and
 * 2 to the superclass as image, radio, container and text. It then clears the container's tag,
 * tags the root and calls invalidateAll, after which the dirty flag moves between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;

public final class RadioCardBinding extends CardBaseBinding2 {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The card image goes to slot 1, the card text to 2 and the radio icon to 3, which fixes
        // the slot indices the private constructor reads.
        sViewIds.put(R.id.imageView_card, 1);
        sViewIds.put(R.id.textView_card, 2);
        sViewIds.put(R.id.imageView_radio, 3);
    }

    public long dirtyFlags = -1L;

    public RadioCardBinding(View root) {
        // Four slots: the root at index 0 plus three ids.
        this(root, mapBindings(root, 4, null,
                sViewIds));
    }

    private RadioCardBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1],  // image
                (ImageView) bindings[3],  // radio
                (LinearLayout) bindings[0],  // container
                (TextView) bindings[2]);  // text
        // container is the superclass field set from bindings[0], so this clears the tag on the
        // root layout.
        container.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 until executeBindings clears it.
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
