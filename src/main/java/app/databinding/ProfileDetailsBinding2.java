/*
 * Binds the profile details layout: the constructor forwards fifteen views, from the about,
 * location, email, phone and gallery sections to the scroll view and progress bar, unchanged to
 * ProfileDetailsBindingBase. Its own state is one dirty-flag word guarded by the instance lock,
 * which invalidateAll sets before requesting a rebind, hasPendingBindings reports as pending when
 * nonzero, and executeBindings resets without touching any view.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.elnevio.android.R;

public final class ProfileDetailsBinding2 extends ProfileDetailsBindingBase {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Numbers the listed ids 1 to 15 in layout order; each section's container comes just before
    // its text, so layout_email is 6 and textView_email is 7.
    viewsWithIds.put(R.id.layout_details, 1);
    viewsWithIds.put(R.id.layout_about, 2);
    viewsWithIds.put(R.id.textView_about, 3);
    viewsWithIds.put(R.id.layout_location, 4);
    viewsWithIds.put(R.id.textView_location, 5);
    viewsWithIds.put(R.id.layout_email, 6);
    viewsWithIds.put(R.id.textView_email, 7);
    viewsWithIds.put(R.id.layout_phone, 8);
    viewsWithIds.put(R.id.textView_phone, 9);
    viewsWithIds.put(R.id.layout_gallery, 10);
    viewsWithIds.put(R.id.textView_gallery, 11);
    viewsWithIds.put(R.id.textView_seeAll, 12);
    viewsWithIds.put(R.id.recyclerView_gallery, 13);
    viewsWithIds.put(R.id.progressBar_details, 14);
    viewsWithIds.put(R.id.textView_noResult, 15);
  }

  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public ProfileDetailsBinding2(BindingComponent bindingComponent, View root,
      LinearLayout aboutLayout, LinearLayout locationLayout, LinearLayout emailLayout,
      ConstraintLayout detailsLayout, LinearLayout phoneLayout, LinearLayout galleryLayout,
      NestedScrollView scrollView, ProgressBar progressBar, RecyclerView galleryRecyclerView,
      TextView aboutText, TextView locationText, TextView emailText, TextView phoneText,
      TextView galleryText, TextView seeAllText) {
    super(bindingComponent, root, aboutLayout, locationLayout, emailLayout, detailsLayout,
        phoneLayout, galleryLayout, scrollView, progressBar, galleryRecyclerView, aboutText,
        locationText, emailText, phoneText, galleryText, seeAllText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; the flag is set before requestRebind, so a check
        // made during that call already sees it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
}
