/*
 * Binds the onboarding layout, which has mapped views but no includes, so the lifecycle methods
 * only set, test and clear this object's own dirty flag.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class OnboardingBinding extends OnboardingBase {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 cover the background images and the header and body text. OnboardingBase keeps
    // fields only for two buttons, the scroll view and the terms text, and the scroll view has no
    // entry in this map.
    sViewsWithIds.put(R.id.imageView_bg1, 1);
    sViewsWithIds.put(R.id.imageView_bg2, 2);
    sViewsWithIds.put(R.id.imageView_bg3, 3);
    sViewsWithIds.put(R.id.imageView_bg4, 4);
    sViewsWithIds.put(R.id.textView_header, 5);
    sViewsWithIds.put(R.id.textView_body, 6);
    sViewsWithIds.put(R.id.button_phoneNumber, 7);
    sViewsWithIds.put(R.id.button_skip, 8);
    sViewsWithIds.put(R.id.textView_termsCondition, 9);
  }

  public long dirtyFlags;

  public OnboardingBinding(BindingComponent bindingComponent, View root,
      MaterialButton phoneNumberButton, MaterialButton skipButton,
      NestedScrollView scrollView, TextView termsConditionText) {
    super(bindingComponent, root, phoneNumberButton, skipButton, scrollView, termsConditionText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing else to bind, so clearing the flag is the whole pass.
      dirtyFlags = 0L;
    }
  }
}
