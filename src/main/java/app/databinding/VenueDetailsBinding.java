/*
 * Binds a venue details screen on top of EventScreenBaseBinding, taking fourteen views ready-made
 * through its constructor. It nests no toolbar binding, so its own dirty flags alone decide
 * hasPendingBindings. invalidateAll sets the flags and requests a rebind, and executeBindings
 * clears them without binding any values.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elnevio.android.R;

public final class VenueDetailsBinding extends EventScreenBaseBinding {

    /**
     * Left at the default 0, so hasPendingBindings returns false until invalidateAll is first
     * called.
     */
    public long mDirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        // Thirteen ids mapped to indices 1 through 13; index 0 is left for the root, and there is
        // no include table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBarLayout, 1);
        viewsWithIds.put(R.id.layout_content, 2);
        viewsWithIds.put(R.id.imageView_venue, 3);
        viewsWithIds.put(R.id.textView_name, 4);
        viewsWithIds.put(R.id.textView_viewDetails, 5);
        viewsWithIds.put(R.id.imageView_back, 6);
        viewsWithIds.put(R.id.textView_title, 7);
        viewsWithIds.put(R.id.layout_details, 8);
        viewsWithIds.put(R.id.recyclerView_service, 9);
        viewsWithIds.put(R.id.recyclerView_products, 10);
        viewsWithIds.put(R.id.layout_noProducts, 11);
        viewsWithIds.put(R.id.layout_noResult, 12);
        viewsWithIds.put(R.id.imageView_back_noResult, 13);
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
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 rather than the 2 used by bindings with a toolbar; hasPendingBindings only tests
            // for zero, so any nonzero value behaves the same way.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public VenueDetailsBinding(BindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
                               ImageView imageView, ImageView imageView3, ImageView imageView2,
                               CoordinatorLayout layoutContent, ConstraintLayout layoutDetails,
                               LinearLayout layoutNoProducts, LinearLayout layoutNoResult,
                               LinearLayout layoutProgress, RecyclerView recyclerViewService,
                               RecyclerView recyclerViewProducts, TextView textViewName,
                               TextView textViewTitle, TextView textViewViewDetails) {
        // Forwards the views in exactly the order received, so callers must follow this
        // constructor's parameter list.
        super(bindingComponent, root, appBarLayout, imageView, imageView3, imageView2, layoutContent, layoutDetails,
                layoutNoProducts, layoutNoResult, layoutProgress, recyclerViewService, recyclerViewProducts, textViewName,
                textViewTitle, textViewViewDetails);
    }
}
