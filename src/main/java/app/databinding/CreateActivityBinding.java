/*
 * Binding for a layout with a title, a close icon and two option rows. The public constructor maps
 * the root's views into a five-slot array using sViewIds. The private constructor casts the slots,
 * clears the tag of the slot-0 layout, tags the root and calls invalidateAll. After that, the
 * dirty flag moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;

/**
 * Layout with options to book a facility or create an activity.
 */
public final class CreateActivityBinding extends RootBindingBase {

    /**
     * Ids take slots 1 to 4, and slot 0 is the root layout, which is why five slots are requested
     * for four ids.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.textView_create, 1);
        sViewIds.put(R.id.imageView_close, 2);
        sViewIds.put(R.id.layout_bookFacility, 3);
        sViewIds.put(R.id.layout_createActivity, 4);
    }

    /**
     * Begins at -1, with every bit set, but the constructor's invalidateAll call replaces it with
     * 1 before construction ends.
     */
    public long dirtyFlags = -1L;

    public CreateActivityBinding(View root) {
        // The array is built here and passed to the private constructor, because the super call
        // there has to come first.
        this(root, mapBindings(root, 5, null,
                sViewIds));
    }

    private CreateActivityBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Casting each slot checks that the layout's views have the expected types; a mismatch
        // throws ClassCastException during construction.
        ImageView imageViewClose = (ImageView) bindings[2];
        LinearLayout layoutBookFacility = (LinearLayout) bindings[3];
        LinearLayout layoutCreateActivity = (LinearLayout) bindings[4];
        TextView textViewCreate = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so that the first executeBindings clears
        // the flag to zero.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock lets hasPendingBindings and executeBindings on other threads see this write;
        // requestRebind is called after the lock is released.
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
