/*
 * Binding for the login layout, which nests the toolbar_login layout as its own binding. Every
 * operation covers both levels: executeBindings clears this binding's flags and then runs the
 * toolbar's bindings. hasPendingBindings is true if either level has work pending, and
 * invalidateAll marks both and requests one rebind. Eight views are mapped to indices 2 through 9,
 * next to the include at index 1.
 */
package app.databinding;

import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnevio.android.R;

public final class LoginFragmentBinding extends EmailEntryBindingBase {
   public long dirtyFlags;
   public static final IncludedLayouts includedLayouts;
   public static final SparseIntArray viewsWithIds = new SparseIntArray();

   static {
      includedLayouts = new IncludedLayouts(10);
      // Records toolbar_login, with slot 1, as the one included layout; the id map below starts at
      // slot 2.
      includedLayouts.setIncludes(0, new String[]{"toolbar_login"}, new int[]{1}, new int[]{R.layout.toolbar_login});
      viewsWithIds.put(R.id.textView_header, 2);
      viewsWithIds.put(R.id.textView_body, 3);
      viewsWithIds.put(R.id.layout_countryCode, 4);
      viewsWithIds.put(R.id.imageView_flag, 5);
      viewsWithIds.put(R.id.textView_code, 6);
      viewsWithIds.put(R.id.textField_mobile, 7);
      viewsWithIds.put(R.id.editText_mobile, 8);
      viewsWithIds.put(R.id.button_next, 9);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      this.toolbar.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      // The toolbar is queried only after the lock on this binding is released, so no lock is held
      // while calling into the nested binding.
      if(this.toolbar.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // The toolbar is invalidated before requestRebind, so the rebind's call to its
      // executeBindingsInternal finds it marked as well.
      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   public LoginFragmentBinding(BindingComponent bindingComponent, View root, MaterialButton nextButton, TextInputEditText mobileEditText, ImageView flagImage, LinearLayout firstLayout, LinearLayout secondLayout, TextInputLayout mobileField, TextView codeText, ImageBindingBase toolbar) {
      super(bindingComponent, root, nextButton, mobileEditText, flagImage, firstLayout, secondLayout, mobileField, codeText, toolbar);
   }
}
