/*
 * Wires the post form's view tree into typed fields and tracks whether a rebind is pending. The
 * public constructor has BindingBase.mapBindings fill a 35-slot array from the static
 * sparseViewIds table and the toolbar include. The private constructor then casts chosen slots and
 * passes them to PostFormBindingBase by position. dirtyFlags, guarded by the object's monitor, is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, and each of the
 * three also forwards to the toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;
import com.vanniktech.emoji.EmojiEditText;

public final class PostFormBinding extends PostFormBindingBase {

   /**
    * Shared by every instance and filled by the static block before any constructor runs.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(35);

   /**
    * Maps a layout id to its slot. For example, R.id.switch_public maps to 24, and the constructor
    * casts bindings[24] to SwitchCompat for publicSwitch, so both numbers must change together.
    */
   public static final SparseIntArray sparseViewIds;

   /**
    * Becomes 2 during construction through invalidateAll, then 0 after executeBindings.
    */
   public long dirtyFlags = -1;

   public PostFormBinding(View view) {
      // Slots run from 0 to 34, and 34, the next button, is the highest index read below.
      this(view, BindingBase.mapBindings(view, 35, includedLayouts, sparseViewIds));
   }

   private PostFormBinding(View root, Object[] bindings) {
      // Arguments are positional, so the order of these casts must follow PostFormBindingBase's
      // parameter list exactly; slot 1 is the toolbar include.
      super(((BindingComponent) null), root, ((MaterialButton) bindings[34]),
              ((CardView) bindings[2]),
              ((AutoCompleteTextView) bindings[22]),
              ((TextInputEditText) bindings[15]),
              ((EmojiEditText) bindings[17]),
              ((EditText) bindings[5]),
              ((ImageView) bindings[3]),
              ((LinearLayout) bindings[0]),
              ((LinearLayout) bindings[32]),
              ((LinearLayout) bindings[6]),
              ((LinearLayout) bindings[12]),
              ((LinearLayout) bindings[30]),
              ((LinearLayout) bindings[25]),
              ((LinearLayout) bindings[10]),
              ((RadioButton) bindings[27]),
              ((RadioButton) bindings[29]),
              ((RadioButton) bindings[28]),
              ((RadioGroup) bindings[26]),
              ((RecyclerView) bindings[8]),
              ((RecyclerView) bindings[23]),
              ((SwitchCompat) bindings[24]),
              ((TextView) bindings[33]),
              ((TextView) bindings[31]),
              ((TextView) bindings[19]),
              ((TextView) bindings[11]),
              ((ToolbarBinding) bindings[1]));
      // Clears any tag on the root layout view before setRootTag runs.
      this.rootLayout.setTag(null);
      // Link the included toolbar binding back to this binding.
      BindingBase toolbar = this.toolbarBinding;
      // The toolbar is linked only when its include was found in the mapped tree.
      if (toolbar != null) {
         toolbar.containingBinding = this;
      }
      setRootTag(root);
      // Runs after every field and the toolbar link exist, so the first rebind request sees a
      // complete binding.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
            // A long write is not atomic in Java without the lock, and the toolbar's bindings run
            // after the lock is released.
            dirtyFlags = 0L;
      }
      toolbarBinding.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
            // Nonzero flags, such as 2 right after invalidateAll, mean work is pending; otherwise
            // the toolbar decides.
            if (dirtyFlags != 0) {
                return true;
            }
      }
      if (toolbarBinding.hasPendingBindings()) {
            return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Both bindings are marked before requestRebind is called.
         dirtyFlags = 2L;
      }
      toolbarBinding.invalidateAll();
      requestRebind();
   }

   static {
      // Registers the toolbar layout as an include named "toolbar" inside slot 0, with its binding
      // in slot 1.
      includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
      sparseViewIds = new SparseIntArray();
      sparseViewIds.put(R.id.cardView_post, 2);
      sparseViewIds.put(R.id.imageView_post, 3);
      sparseViewIds.put(R.id.textView_postTitle, 4);
      sparseViewIds.put(R.id.editText_title, 5);
      sparseViewIds.put(R.id.layout_date, 6);
      sparseViewIds.put(R.id.textView_date, 7);
      sparseViewIds.put(R.id.recyclerView_date, 8);
      sparseViewIds.put(R.id.layout_timeDuration, 9);
      sparseViewIds.put(R.id.layout_time, 10);
      sparseViewIds.put(R.id.textView_time, 11);
      sparseViewIds.put(R.id.layout_duration, 12);
      sparseViewIds.put(R.id.textView_duration, 13);
      sparseViewIds.put(R.id.textField_duration, 14);
      sparseViewIds.put(R.id.editText_duration, 15);
      sparseViewIds.put(R.id.layout_heatmapEmoji, 16);
      sparseViewIds.put(R.id.editText_emoji, 17);
      sparseViewIds.put(R.id.layout_location, 18);
      sparseViewIds.put(R.id.textView_location, 19);
      sparseViewIds.put(R.id.layout_description, 20);
      sparseViewIds.put(R.id.textView_description, 21);
      sparseViewIds.put(R.id.editText_description, 22);
      sparseViewIds.put(R.id.recyclerView_followings, 23);
      sparseViewIds.put(R.id.switch_public, 24);
      sparseViewIds.put(R.id.layout_shareWith, 25);
      sparseViewIds.put(R.id.radioGroup_shareWith, 26);
      sparseViewIds.put(R.id.radioButton_all, 27);
      sparseViewIds.put(R.id.radioButton_groups, 28);
      sparseViewIds.put(R.id.radioButton_custom, 29);
      sparseViewIds.put(R.id.layout_group, 30);
      sparseViewIds.put(R.id.textView_group, 31);
      sparseViewIds.put(R.id.layout_custom, 32);
      sparseViewIds.put(R.id.textView_custom, 33);
      sparseViewIds.put(R.id.button_next, 34);
   }
}
