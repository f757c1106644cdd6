/*
 * Binds a report menu of share, report, notifications and block entries, building itself from the
 * root view alone. The public constructor maps the views listed in the id map into an 8-slot
 * array. The private constructor casts each slot to its expected widget type, clears slot 0's tag,
 * calls setRootTag on the root and then invalidateAll. After that, the usual dirty flag decides
 * whether a rebind is pending.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;

public final class ReportMenuBinding extends RootBindingBase{
    public static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero from the start, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The map's indexes 1 through 7 give the slots read below; for example,
        // imageView_notifications goes to slot 4, which is cast to ImageView.
        ReportMenuBinding.sViewsWithIds.put(R.id.layout_share, 1);
        ReportMenuBinding.sViewsWithIds.put(R.id.layout_report, 2);
        ReportMenuBinding.sViewsWithIds.put(R.id.layout_notifications, 3);
        ReportMenuBinding.sViewsWithIds.put(R.id.imageView_notifications, 4);
        ReportMenuBinding.sViewsWithIds.put(R.id.textView_notifications, 5);
        ReportMenuBinding.sViewsWithIds.put(R.id.layout_block, 6);
        ReportMenuBinding.sViewsWithIds.put(R.id.textView_block, 7);
    }

    public ReportMenuBinding(final View view) {
        // Eight slots hold slot 0 and indexes 1 to 7; a smaller count would leave no room for
        // textView_block at index 7.
        this(view, BindingBase.mapBindings(view, 8, null, sViewsWithIds));
    }

    private ReportMenuBinding(final View view, final Object[] bindings) {
        super(0, view, null);
        // The casts only check the types of the mapped views.
        final ImageView imageView = (ImageView)bindings[4];
        final LinearLayout linearLayout = (LinearLayout)bindings[6];
        final LinearLayout linearLayout2 = (LinearLayout)bindings[3];
        final LinearLayout linearLayout3 = (LinearLayout)bindings[2];
        final LinearLayout linearLayout4 = (LinearLayout)bindings[1];
        final TextView textView = (TextView)bindings[7];
        final TextView textView2 = (TextView)bindings[5];
        final LinearLayout linearLayout5 = (LinearLayout)bindings[0];
        // Slot 0 is read as the outer LinearLayout, and its tag is cleared before the root tag is
        // set.
        linearLayout5.setTag(null);
        this.setRootTag(view);
        // The binding is marked dirty and a rebind is requested only after every slot has been
        // cast.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
