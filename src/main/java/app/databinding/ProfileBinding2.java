/*
 * Tracks rebinding for a profile toolbar that has one row for the user's own profile (name, edit,
 * settings) and one for other profiles (name, options), plus a back image. All ten views go to
 * AbstractToolbarBinding unchanged. This class only holds the dirty flag, which invalidateAll sets
 * to 1 before requestRebind, hasPendingBindings reports and executeBindings clears.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;

 public final class ProfileBinding2 extends AbstractToolbarBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two row containers take indices 2 and 6; ids 3 to 5 follow the own-profile container
        // and 7 to 8 follow the others-profile one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.toolbar_ownProfile, 2);
        sViewsWithIds.put(R.id.textView_ownName, 3);
        sViewsWithIds.put(R.id.imageView_edit, 4);
        sViewsWithIds.put(R.id.imageView_settings, 5);
        sViewsWithIds.put(R.id.toolbar_othersProfile, 6);
        sViewsWithIds.put(R.id.textView_othersName, 7);
        sViewsWithIds.put(R.id.imageView_options, 8);
    }
    
    public long mDirtyFlags;

    /**
     * The constructor lists toolbarOthersProfile before toolbarOwnProfile, the reverse of their id
     * indices above.
     */
    public ProfileBinding2(
            BindingComponent bindingComponent, View root, ImageView imageLeft, ImageView imageShare, ImageView imageRight, ImageView imageOptions, TextView titleText, TextView subtitleText, LinearLayout toolbarOthersProfile, LinearLayout toolbarOwnProfile) {
        super(bindingComponent, root, imageLeft, imageShare, imageRight, imageOptions, titleText, subtitleText, toolbarOthersProfile, toolbarOwnProfile);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clears the flag only; neither toolbar row is shown or hidden here.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
