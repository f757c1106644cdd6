/*
 * Binds the views of a response screen with share and skip buttons, extending
 * AccountActionsBaseBinding, which receives every view reference. With no bound variables, the
 * only state here is one dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears under this instance's lock.
 */
package app.databinding;

import databinding.AccountActionsBaseBinding;
import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

public final class ActivityResponseBinding extends AccountActionsBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six view ids map to binding indices 1 through 6 in order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_back, 1);
    sViewsWithIds.put(R.id.imageView_response, 2);
    sViewsWithIds.put(R.id.textView_responseTitle, 3);
    sViewsWithIds.put(R.id.textView_responseBody, 4);
    sViewsWithIds.put(R.id.button_share, 5);
    sViewsWithIds.put(R.id.button_skip, 6);

  }

  public long mDirtyFlags;

  public ActivityResponseBinding(BindingComponent bindingComponent, View root,
      MaterialButton buttonShare, MaterialButton buttonSkip, ImageView imageViewBack,
      ImageView imageViewResponse, LinearLayout buttonLayout, TextView textViewResponseTitle,
      TextView textViewResponseBody) {
    // The two MaterialButtons and the two TextViews share types, so swapping either pair compiles
    // but binds the wrong view to each name.
    super(bindingComponent, root, buttonShare, buttonSkip, imageViewBack, imageViewResponse,
        buttonLayout, textViewResponseTitle, textViewResponseBody);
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
        if (mDirtyFlags != 0L) {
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
