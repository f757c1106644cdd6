/*
 * Resolves the location search layout into typed views. Unlike the other search screens it has no
 * included binding, so its flag methods act on its own state only. The public constructor maps the
 * tree into seven slots with no include table, and the private one casts them into the base
 * fields.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class LocationSearchBinding extends LocationSearchBindingBase {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.frameLayout, 1);
        viewsWithIds.put(R.id.imageView_back, 2);
        viewsWithIds.put(R.id.editText_search, 3);
        viewsWithIds.put(R.id.imageView_close, 4);
        viewsWithIds.put(R.id.imageView_locate, 5);
        // Slot 0 is the root and these six ids fill slots 1 to 6, giving the seven slots passed to
        // mapBindings.
        viewsWithIds.put(R.id.button_select, 6);
    }

    public long dirtyFlags;

    public LocationSearchBinding(View view) {
        this(view, BindingBase.mapBindings(view, 7, null, viewsWithIds));
    }

    private LocationSearchBinding(View view, Object[] mapBindings) {
        super(null, view, (MaterialButton) mapBindings[6], (AutoCompleteTextView) mapBindings[3], (ImageView) mapBindings[2],
                (ImageView) mapBindings[4], (ImageView) mapBindings[5], (LinearLayout) mapBindings[0]);
        // The frame layout is only type-checked here; the base does not keep it.
        FrameLayout frameLayout = (FrameLayout) mapBindings[1];
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Overwrites the -1 set above with 1, so the binding reports pending work until
        // executeBindings clears the flag to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
