/*
 * Concrete binding for the date-and-time layout that reuses the views stored by
 * AbstractDateTimeBinding. Its dirty flag is set to 1 by invalidateAll, read by hasPendingBindings
 * and reset to 0 by executeBindings, which assigns no view values.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevio.android.R;


public final class DateTimeBinding extends AbstractDateTimeBinding {
  /**
   * Maps the date and time text ids to 1 and 2 when the class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textView_date, 1);
    sViewsWithIds.put(R.id.textView_time, 2);
  }

  public long mDirtyFlags;

  public DateTimeBinding(BindingComponent bindingComponent, View root,
      ConstraintLayout container, TextView dateText, TextView timeText) {
    super(bindingComponent, root, container, dateText, timeText);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    // requestRebind is called after the synchronized block ends, so the lock on this binding is
    // not held during the call.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
