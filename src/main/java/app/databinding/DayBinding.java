/*
 * Concrete binding for a day cell built on AbstractDateBinding. Its only state is a dirty flag
 * that invalidateAll raises, hasPendingBindings tests and executeBindings clears, with no view
 * updates in between.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevio.android.R;


public final class DayBinding extends AbstractDateBinding {
  /**
   * The day and date text ids get 1 and 2. Each class has its own array, so sharing textView_date
   * with DateTimeBinding causes no clash.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textView_day, 1);
    sViewsWithIds.put(R.id.textView_date, 2);
  }

  public long mDirtyFlags;

  public DayBinding(BindingComponent bindingComponent, View root,
      LinearLayout dateLayout, TextView dayText, TextView dateText) {
    super(bindingComponent, root, dateLayout, dayText, dateText);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // For example, after invalidateAll the flag is 1 and this returns true; after executeBindings
    // it is 0 and this returns false.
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
