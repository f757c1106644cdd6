/*
 * Binding for a gallery layout made of a LinearLayout and a ViewPager2; the pager is registered at
 * index 1 in viewIdMap, which is filled once when the class loads.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;


import com.elnevio.android.R;

public final class GalleryBinding3 extends PagerBindingBase {
   /**
    * Zero means nothing is pending. invalidateAll sets the flag to 1 and executeBindings clears
    * it, both under the instance lock, so hasPendingBindings is true only between those two calls.
    */
   public long dirtyFlags;
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(R.id.viewPager_gallery, 1);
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

   public GalleryBinding3(BindingComponent bindingComponent, View root, LinearLayout linearLayout, ViewPager2 viewPager) {
      super(bindingComponent, root, linearLayout, viewPager);
   }
}
