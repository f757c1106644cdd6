/*
 * Binding for a layout with report and unblock rows, each holding a text view. The public
 * constructor maps the root into five slots using sViewIds. The private constructor casts the four
 * views, clears the tag of the slot-0 layout, tags the root and calls invalidateAll. The dirty
 * flag is then 1, is tested by hasPendingBindings and is reset to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;

/**
 * Layout with report and unblock options.
 */
public final class ReportBlockBinding extends RootBindingBase {

    /**
     * The report row and its text take slots 1 and 2, and the unblock row and its text take slots
     * 3 and 4.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.layout_report, 1);
        sViewIds.put(R.id.textView_report, 2);
        sViewIds.put(R.id.layout_unblock, 3);
        sViewIds.put(R.id.textView_unblock, 4);
    }

    /**
     * The -1 start value is replaced by 1 inside the constructor.
     */
    public long dirtyFlags = -1L;

    public ReportBlockBinding(View root) {
        // Five slots: four ids plus the root at index 0.
        this(root, mapBindings(root, 5, null,
                sViewIds));
    }

    private ReportBlockBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast must agree with the view type at its slot, or construction throws
        // ClassCastException.
        LinearLayout layoutReport = (LinearLayout) bindings[1];
        LinearLayout layoutUnblock = (LinearLayout) bindings[3];
        TextView textViewReport = (TextView) bindings[2];
        TextView textViewUnblock = (TextView) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the rebind is requested only once the root is tagged.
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
