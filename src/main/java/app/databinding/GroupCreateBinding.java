/*
 * Builds the group creation binding from an inflated root. mapBindings turns the view tree into 15
 * slots using the include table and the ID map, and the private constructor casts them into the
 * order ContentProfileBindingBase takes. The constructor links the included toolbar's
 * containingBinding back to this object, tags the root and calls invalidateAll, so each new
 * instance starts pending. Later passes lock to update dirtyFlags and then forward to
 * toolbarBinding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupCreateBinding extends ContentProfileBindingBase {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots: 1 holds the included toolbar and 2 to 14 come from the ID map below, with
    // index 0 as the include's parent.
    sIncludes = new IncludedLayouts(15);
    sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView_group, 2);
    sViewsWithIds.put(R.id.imageView_upload, 3);
    sViewsWithIds.put(R.id.imageView_group, 4);
    sViewsWithIds.put(R.id.editText_groupName, 5);
    sViewsWithIds.put(R.id.layout_groupAdd, 6);
    sViewsWithIds.put(R.id.layout_members, 7);
    sViewsWithIds.put(R.id.textView_participants, 8);
    sViewsWithIds.put(R.id.recyclerView_members, 9);
    sViewsWithIds.put(R.id.textField_search, 10);
    sViewsWithIds.put(R.id.editText_search, 11);
    sViewsWithIds.put(R.id.recyclerView_users, 12);
    sViewsWithIds.put(R.id.layout_create, 13);
    sViewsWithIds.put(R.id.button_create, 14);
  }

  /**
   * Starts at -1; the constructor's call to invalidateAll then sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  public GroupCreateBinding(View root) {
    this(root, mapBindings(root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * A slot whose view does not match its cast, such as slot 5 passed as EditText, throws
   * ClassCastException here.
   */
  private GroupCreateBinding(View root, Object[] bindings) {
    super(null, root
      , (MaterialButton) bindings[14]
      , (EditText) bindings[5]
      , (TextInputEditText) bindings[11]
      , (CircleImageView) bindings[4]
      , (ImageView) bindings[3]
      , (LinearLayout) bindings[0]
      , (LinearLayout) bindings[6]
      , (LinearLayout) bindings[7]
      , (NestedScrollView) bindings[2]
      , (RecyclerView) bindings[9]
      , (RecyclerView) bindings[12]
      , (TextView) bindings[8]
      , (ToolbarBinding2) bindings[1]
      );
    this.layoutImage.setTag(null);
    // link the included toolbar back to this binding
    BindingBase includedBinding = this.toolbarBinding;
    if (includedBinding != null) {
      includedBinding.containingBinding = this;
    }
    // Tags the root before invalidateAll asks for the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared before the toolbar pass, so an invalidation that arrives during that pass is kept
      // for the next one.
      dirtyFlags = 0;
    }
    toolbarBinding.executeBindingsInternal();
  }

}
