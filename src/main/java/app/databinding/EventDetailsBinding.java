/*
 * Builds the event details binding from an inflated root. mapBindings fills a 42-slot array from
 * the view tree using the include table and the ID map, and the private constructor casts each
 * slot into the parameter order HomeBindingBase takes. The constructor then links the included
 * toolbar binding back to this one, tags the root and calls invalidateAll, so each new instance
 * starts with pending bindings. After that, invalidateAll, hasPendingBindings and executeBindings
 * each handle this object's dirty flags under its lock and then delegate to headerBinding.
 */
package app.databinding;

import binding.BindingBase;
import app.callbacks.IncludedLayouts;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EventDetailsBinding extends HomeBindingBase {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Forty-two slots: 1 holds the included toolbar and 2 through 41 come from the ID map, with
    // index 0 as the include's parent. A new mapped view needs a larger count here and an unused
    // index below.
    sIncludes = new IncludedLayouts(42);
    // The toolbar_event_details layout, listed under index 0, lands in slot 1, which the
    // constructor casts to ShareToolbarBindingBase.
    sIncludes.setIncludes(0,
            new String[] {"toolbar_event_details"},
            new int[] {1},
            new int[] {R.layout.toolbar_event_details});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_details, 2);
    sViewsWithIds.put(R.id.appBar_layout, 3);
    sViewsWithIds.put(R.id.imageView_event, 4);
    sViewsWithIds.put(R.id.textView_eventTitle, 5);
    sViewsWithIds.put(R.id.textView_price, 6);
    sViewsWithIds.put(R.id.layout_friends, 7);
    sViewsWithIds.put(R.id.circularImageView_1, 8);
    sViewsWithIds.put(R.id.circularImageView_2, 9);
    sViewsWithIds.put(R.id.circularImageView_3, 10);
    sViewsWithIds.put(R.id.textView_friends, 11);
    sViewsWithIds.put(R.id.view_1, 12);
    sViewsWithIds.put(R.id.layout_organiser, 13);
    sViewsWithIds.put(R.id.imageView_organiser, 14);
    sViewsWithIds.put(R.id.layout_venue, 15);
    sViewsWithIds.put(R.id.textView_organiser, 16);
    sViewsWithIds.put(R.id.textView_organiserFollowers, 17);
    sViewsWithIds.put(R.id.button_follow, 18);
    sViewsWithIds.put(R.id.button_following, 19);
    sViewsWithIds.put(R.id.layout_schedule, 20);
    sViewsWithIds.put(R.id.textView_schedule, 21);
    sViewsWithIds.put(R.id.recyclerView_schedule, 22);
    sViewsWithIds.put(R.id.layout_timeLocation, 23);
    sViewsWithIds.put(R.id.textView_timeLocation, 24);
    sViewsWithIds.put(R.id.recyclerView_timeLocation, 25);
    sViewsWithIds.put(R.id.layout_lineup, 26);
    sViewsWithIds.put(R.id.textView_lineup, 27);
    sViewsWithIds.put(R.id.recyclerView_lineup, 28);
    sViewsWithIds.put(R.id.layout_description, 29);
    sViewsWithIds.put(R.id.textView_description, 30);
    sViewsWithIds.put(R.id.textView_descriptionValue, 31);
    sViewsWithIds.put(R.id.layout_documents, 32);
    sViewsWithIds.put(R.id.textView_documents, 33);
    sViewsWithIds.put(R.id.recyclerView_documents, 34);
    sViewsWithIds.put(R.id.button_buy, 35);
    sViewsWithIds.put(R.id.layout_buttons, 36);
    sViewsWithIds.put(R.id.button_viewTickets, 37);
    sViewsWithIds.put(R.id.button_buyMore, 38);
    sViewsWithIds.put(R.id.button_cancelled, 39);
    sViewsWithIds.put(R.id.button_completed, 40);
    sViewsWithIds.put(R.id.layout_noResult, 41);
  }

  /**
   * Starts at -1 with every bit set, but the constructor's call to invalidateAll replaces it with
   * 0x2 before construction ends.
   */
  public long dirtyFlags = -1L;

  public EventDetailsBinding(View root) {
    this(root, mapBindings(root, 42, sIncludes, sViewsWithIds));
  }

  /**
   * Arguments follow the superclass parameter order, not slot order: slot 3 is passed first and
   * slot 35 second. A view whose type differs from its cast throws ClassCastException here.
   */
  private EventDetailsBinding(View root, Object[] bindings) {
    super(null, root
      , (AppBarLayout) bindings[3]
      , (MaterialButton) bindings[35]
      , (MaterialButton) bindings[38]
      , (MaterialButton) bindings[39]
      , (MaterialButton) bindings[40]
      , (MaterialButton) bindings[18]
      , (MaterialButton) bindings[19]
      , (MaterialButton) bindings[37]
      , (CircleImageView) bindings[8]
      , (CircleImageView) bindings[9]
      , (CircleImageView) bindings[10]
      , (ImageView) bindings[4]
      , (CircleImageView) bindings[14]
      , (LinearLayout) bindings[0]
      , (LinearLayout) bindings[36]
      , (LinearLayout) bindings[29]
      , (LinearLayout) bindings[2]
      , (ConstraintLayout) bindings[32]
      , (LinearLayout) bindings[7]
      , (ConstraintLayout) bindings[26]
      , (LinearLayout) bindings[41]
      , (LinearLayout) bindings[13]
      , (LinearLayout) bindings[20]
      , (LinearLayout) bindings[23]
      , (LinearLayout) bindings[15]
      , (RecyclerView) bindings[34]
      , (RecyclerView) bindings[28]
      , (RecyclerView) bindings[22]
      , (RecyclerView) bindings[25]
      , (TextView) bindings[31]
      , (TextView) bindings[5]
      , (TextView) bindings[11]
      , (TextView) bindings[16]
      , (TextView) bindings[17]
      , (TextView) bindings[6]
      , (ShareToolbarBindingBase) bindings[1]
      , (View) bindings[12]
      );
    this.layoutFirst.setTag(null);
    // link the included toolbar back to this binding
    BindingBase includedBinding = this.headerBinding;
    if (includedBinding != null) {
      includedBinding.containingBinding = this;
    }
    // Tags the root before invalidateAll requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending, because hasPendingBindings only tests it against
        // zero.
        dirtyFlags = 0x2L;
    }
    // Cascades the invalidation to the toolbar binding outside the lock, before the rebind
    // request.
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The flags are cleared before the toolbar pass, so an invalidateAll call made during that
    // pass stays pending for the next one.
    headerBinding.executeBindingsInternal();
  }

}
