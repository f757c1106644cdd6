/*
 * Binds the profile header layout, which has no included layouts, so mapBindings gets null for the
 * include table and only the id table is used. With no expressions, its dirty flag only records
 * whether a pass is pending, and executeBindings merely clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elnevio.android.R;

public final class ProfileHeaderBinding extends ProfileHeaderBaseBinding
{

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar_layout, 1);
        sViewsWithIds.put(R.id.imageView_image, 2);
        sViewsWithIds.put(R.id.imageView_back, 3);
        sViewsWithIds.put(R.id.textView_name, 4);
        sViewsWithIds.put(R.id.textView_description, 5);
        sViewsWithIds.put(R.id.layout_products, 6);
        sViewsWithIds.put(R.id.recyclerView_products, 7);
    }

    public ProfileHeaderBinding(View view)
    {
        // Eight slots: slot 0 becomes appBarContainer and slots 1 to 7 are the ids from the static
        // table.
        this(view, mapBindings(view, 8, null, sViewsWithIds));
    }

    private ProfileHeaderBinding(View view, Object[] bindings)
    {
        // imageView_back is slot 3 and imageView_image is slot 2, so backImage and profileImage
        // read them in that order.
        super(null, view, (ImageView) bindings[3], (ImageView) bindings[2], (LinearLayout) bindings[0],
                (LinearLayout) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
        // The app bar has no field but is still type-checked
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        dirtyFlags = -1L;
        appBarContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(dirtyFlags != 0L)
                return true;
        }
        // With no included bindings, the binding's own flag alone decides the result.
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
