/*
 * Binding for a media preview layout built from an ImageView, a PhotoView and two
 * ConstraintLayouts. viewIdMap, filled once at class load, gives indices 1 to 4 to the media
 * image, top layout, back image and title ids.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.github.chrisbanes.photoview.PhotoView;
import com.elnevio.android.R;

public final class MediaItemBinding2 extends ImagePreviewBinding {
   /**
    * Nonzero means a rebind is pending. invalidateAll sets it to 1 before requesting the rebind,
    * and executeBindings, with no expressions to evaluate, only resets it to 0.
    */
   public long dirtyFlags;
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(R.id.imageView_media, 1);
      viewIdMap.put(R.id.layout_top, 2);
      viewIdMap.put(R.id.imageView_back, 3);
      viewIdMap.put(R.id.textView_title, 4);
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

   public MediaItemBinding2(BindingComponent bindingComponent, View root, ImageView imageView, PhotoView photoView, ConstraintLayout firstLayout, ConstraintLayout secondLayout) {
      super(bindingComponent, root, imageView, photoView, firstLayout, secondLayout);
   }
}
