/*
 * Binds the auth navigation layout. The public constructor collects five views from the view tree
 * by id and casts them into MainNavBindingBase's fields, then marks the binding pending. The only
 * state is dirtyFlags, read and written under the instance lock. invalidateAll() sets it to 1 and
 * calls requestRebind(), hasPendingBindings() tests it for nonzero, and executeBindings() clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elnevio.android.R;

public final class AuthNavBinding extends MainNavBindingBase {

    /**
     * Maps view ids to slots 1–4 of the array mapBindings returns; slot 0 has no entry here and is
     * read as the root LinearLayout.
     */
    public static final SparseIntArray viewIds;

    /**
     * -1 sets every bit, so the binding is pending from creation. The constructor's invalidateAll() then
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their binding indexes
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment_container, 1);
        viewIds.put(R.id.bottomNavigationView_login, 2);
        viewIds.put(R.id.bottomNavigationView_skip, 3);
        viewIds.put(R.id.imageView_create, 4);
    }

    public AuthNavBinding(View root) {
        // 5 is the slot count: slot 0 for the root plus the four ids in viewIds.
        this(root, mapBindings(root, 5, null, viewIds));
    }

    // takes the views collected once from the layout tree
    private AuthNavBinding(View root, Object[] views) {
        // Slots 2 and 3 become loginNavView and skipNavView in that order, 4 becomes createImage
        // and 0 rootLayout; no BindingComponent is supplied.
        super(null, root, (BottomNavigationView) views[2], (BottomNavigationView) views[3], (ImageView) views[4], (LinearLayout) views[0]);
        FrameLayout frameLayout = (FrameLayout) views[1];
        // Clears any tag on the root layout before setRootTag(root) runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = this.dirtyFlags != 0;
        }
        return pending;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag changes; no view is written, so after this hasPendingBindings() is
            // false until invalidateAll() runs again.
            this.dirtyFlags = 0L;
        }
    }
}
