/*
 * Wires the event form's view tree into typed fields and tracks whether a rebind is pending. The
 * public constructor has BindingBase.mapBindings fill a 43-slot array from the static
 * sparseViewIds table and the toolbar include. The private constructor then casts chosen slots and
 * passes them to EventFormBindingBase by position. Its own state is dirtyFlags, guarded by the
 * object's monitor: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, and each of the three also forwards to the toolbar binding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;
import com.vanniktech.emoji.EmojiEditText;

public final class EventFormBinding2 extends EventFormBindingBase {

   /**
    * Shared by every instance; the static block below fills it with the toolbar include before any
    * constructor runs.
    */
   public static final IncludedLayouts includedLayouts = new IncludedLayouts(43);

   /**
    * Maps a layout id to the slot mapBindings fills. For example, R.id.button_next maps to 42, and
    * the private constructor casts bindings[42] to MaterialButton for nextButton, so a slot number
    * changed here needs the matching index changed there.
    */
   public static final SparseIntArray sparseViewIds;

   /**
    * The -1 never survives construction, because the constructor's invalidateAll call sets it to
    * 2; it later drops to 0 in executeBindings.
    */
   public long dirtyFlags = -1;

   public EventFormBinding2(View view) {
      // The array covers slots 0 to 42, and 42 is the highest index the private constructor reads.
      this(view, BindingBase.mapBindings(view, 43, includedLayouts, sparseViewIds));
   }

   private EventFormBinding2(View root, Object[] bindings) {
      // Arguments are positional and many share a type, so swapping two TextView slots still
      // compiles but binds the wrong widget. Slot 1 is the toolbar include registered in the
      // static block.
      super(null, root, ((MaterialButton) bindings[42]),
              ((TextInputEditText) bindings[33]),
              ((AutoCompleteTextView) bindings[8]),
              ((EmojiEditText) bindings[5]),
              ((TextInputEditText) bindings[38]),
              ((TextInputEditText) bindings[40]),
              ((EditText) bindings[3]),
              ((ShapeableImageView) bindings[6]),
              ((LinearLayout) bindings[0]),
              ((LinearLayout) bindings[29]),
              ((LinearLayout) bindings[31]),
              ((LinearLayout) bindings[27]),
              ((LinearLayout) bindings[25]),
              ((LinearLayout) bindings[10]),
              ((LinearLayout) bindings[34]),
              ((LinearLayout) bindings[23]),
              ((LinearLayout) bindings[36]),
              ((RadioButton) bindings[20]),
              ((RadioButton) bindings[22]),
              ((RadioButton) bindings[21]),
              ((RadioButton) bindings[19]),
              ((RadioGroup) bindings[18]),
              ((RecyclerView) bindings[9]),
              ((RecyclerView) bindings[35]),
              ((TextView) bindings[30]),
              ((TextView) bindings[26]),
              ((TextView) bindings[13]),
              ((TextView) bindings[14]),
              ((TextView) bindings[28]),
              ((TextView) bindings[24]),
              ((TextView) bindings[16]),
              ((TextView) bindings[41]),
              ((TextView) bindings[11]),
              ((TextView) bindings[12]),
              ((ToolbarBinding) bindings[1]));
      // Clears any tag left on the root layout view before setRootTag runs.
      this.rootLayout.setTag(null);
      // Link the included toolbar binding back to this binding.
      BindingBase toolbar = this.toolbarBinding;
      // The toolbar is linked only when its include was found in the mapped tree.
      if (toolbar != null) {
         toolbar.containingBinding = this;
      }
      setRootTag(root);
      // Runs last, after the fields and the toolbar link are set, so the first rebind request sees
      // a fully wired binding.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
            // The flag is cleared under the lock while the toolbar's bindings run outside it; a
            // write to a long is not atomic in Java without such guarding.
            dirtyFlags = 0L;
      }
      toolbarBinding.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
            // Nonzero means work is pending, for example 2 right after invalidateAll; otherwise
            // the answer comes from the toolbar.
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
         // Both this binding and the toolbar are flagged before requestRebind is called.
         dirtyFlags = 2L;
      }
      toolbarBinding.invalidateAll();
      requestRebind();
   }

   static {
      // Registers the toolbar layout as an include named "toolbar" under the view in slot 0, with
      // its binding stored in slot 1.
      includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
      sparseViewIds = new SparseIntArray();
      sparseViewIds.put(R.id.textView_postTitle, 2);
      sparseViewIds.put(R.id.editText_title, 3);
      sparseViewIds.put(R.id.layout_heatmapEmoji, 4);
      sparseViewIds.put(R.id.editText_emoji, 5);
      sparseViewIds.put(R.id.imageView_post, 6);
      sparseViewIds.put(R.id.layout_description, 7);
      sparseViewIds.put(R.id.editText_description, 8);
      sparseViewIds.put(R.id.recyclerView_followings, 9);
      sparseViewIds.put(R.id.layout_dateTime, 10);
      sparseViewIds.put(R.id.textView_startDate, 11);
      sparseViewIds.put(R.id.textView_startTime, 12);
      sparseViewIds.put(R.id.textView_endDate, 13);
      sparseViewIds.put(R.id.textView_endTime, 14);
      sparseViewIds.put(R.id.layout_location, 15);
      sparseViewIds.put(R.id.textView_location, 16);
      sparseViewIds.put(R.id.layout_shareWith, 17);
      sparseViewIds.put(R.id.radioGroup_shareWith, 18);
      sparseViewIds.put(R.id.radioButton_public, 19);
      sparseViewIds.put(R.id.radioButton_all, 20);
      sparseViewIds.put(R.id.radioButton_groups, 21);
      sparseViewIds.put(R.id.radioButton_custom, 22);
      sparseViewIds.put(R.id.layout_group, 23);
      sparseViewIds.put(R.id.textView_group, 24);
      sparseViewIds.put(R.id.layout_custom, 25);
      sparseViewIds.put(R.id.textView_custom, 26);
      sparseViewIds.put(R.id.layout_configuration, 27);
      sparseViewIds.put(R.id.textView_eventType, 28);
      sparseViewIds.put(R.id.layout_activityType, 29);
      sparseViewIds.put(R.id.textView_activityType, 30);
      sparseViewIds.put(R.id.layout_attendeeCap, 31);
      sparseViewIds.put(R.id.textField_attendeeCap, 32);
      sparseViewIds.put(R.id.editText_attendeeCap, 33);
      sparseViewIds.put(R.id.layout_formation, 34);
      sparseViewIds.put(R.id.recyclerView_formation, 35);
      sparseViewIds.put(R.id.layout_teamPosition, 36);
      sparseViewIds.put(R.id.textField_teamA, 37);
      sparseViewIds.put(R.id.editText_teamA, 38);
      sparseViewIds.put(R.id.textField_teamB, 39);
      sparseViewIds.put(R.id.editText_teamB, 40);
      sparseViewIds.put(R.id.textView_position, 41);
      sparseViewIds.put(R.id.button_next, 42);
   }
}
