/*
 * Binds a form screen with a single dirty-flag word of its own and forwards each lifecycle step to
 * the nested binding in viewModel. invalidateAll marks both bindings dirty and requests a rebind.
 * hasPendingBindings reports pending work from either one. executeBindings clears the local flags,
 * then runs the nested pass.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;


public final class EmailBinding extends FormContentBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots match indexes 0 through 4. The ID map fills 2 to 4, and the included toolbar
    // layout, listed under index 0, fills slot 1.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textField_email, 2);
    sViewsWithIds.put(R.id.editText_email, 3);
    sViewsWithIds.put(R.id.button_send, 4);
  }

  /**
   * Starts at zero and the constructor never sets it, so the local flags report nothing pending
   * until invalidateAll runs.
   */
  public long dirtyFlags;

  public EmailBinding(BindingComponent bindingComponent, View root, MaterialButton sendButton,
      TextInputEditText emailText, LinearLayout layout, ToolbarBinding2 toolbar) {
    super(bindingComponent, root, sendButton, emailText, layout, toolbar);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    viewModel.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (viewModel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    viewModel.executeBindingsInternal();
  }
}
