/*
 * Wraps an inflated academy screen: the constructor resolves its views into numbered slots, hands
 * them to AcademyBindingBase, then marks the binding dirty. The dirty flag is a long that is read
 * and written under the object's own lock. invalidateAll sets it and asks for a rebind,
 * executeBindings clears it without setting any view values, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import binding.BindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevio.android.R;

public final class AcademyBinding extends AcademyBindingBase {


    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so the IDs
     * use 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_academy, 1);
        sViewsWithIds.put(R.id.recyclerView_dates, 2);
        sViewsWithIds.put(R.id.recyclerView_calendar, 3);
        sViewsWithIds.put(R.id.layout_headerDate, 4);
        sViewsWithIds.put(R.id.textView_headerDate, 5);
        sViewsWithIds.put(R.id.progressBar_academy, 6);
        sViewsWithIds.put(R.id.textView_noResult, 7);
    }

    /**
     * All bits set, so hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public AcademyBinding(View root) {
        // Eight slots: the root at 0 plus the seven IDs listed above.
        this(root, BindingBase.mapBindings(root, 8, null, sViewsWithIds));
    }

    private AcademyBinding(View root, Object[] bindings) {

        // The slots go in the base's parameter order, not in slot order. For example,
        // recyclerView_calendar (slot 3) becomes calendarRecyclerView and recyclerView_dates (slot
        // 2) becomes datesRecyclerView.
        super(null, root,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[4],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[7]

        );
        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(root);



        // The flag starts at -1 from its field initializer, and this call leaves it at 1, which is
        // still pending.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }


    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }


        return false;
    }

}
