/*
 * Binding for a layout whose one registered view, imageView_feed, is a PhotoView mapped to index
 * 1. No expressions are bound, so executeBindings only clears the dirty flags. invalidateAll sets
 * the flags and requests a rebind, and hasPendingBindings reports whether that rebind is still
 * outstanding. The flags are read and written under the instance lock.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;


import com.github.chrisbanes.photoview.PhotoView;
import com.elnevio.android.R;

public final class FeedItemBinding3 extends PhotoBinding {
   public long dirtyFlags;
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(R.id.imageView_feed, 1);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      requestRebind();
   }

   public FeedItemBinding3(BindingComponent bindingComponent, View root, PhotoView photoView) {
      super(bindingComponent, root, photoView);
   }
}
