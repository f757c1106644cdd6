/*
 * Concrete binding for a product item built on AbstractProductBinding. It forwards all ten views
 * unchanged, and the base class derives its two alias fields from them. Pending work is one long
 * flag guarded by synchronized(this): invalidateAll sets it to 1 and then calls requestRebind,
 * hasPendingBindings compares it with 0, and executeBindings sets it back to 0. executeBindings
 * writes no view, so the name, price and quantity are not filled in here.
 */
package app.databinding;

import binding.BindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.elnevio.android.R;


public final class ProductBinding extends AbstractProductBinding {
  /**
   * Nine ids, numbered 1 to 9 in the order of the static block, run from the product image through
   * the quantity stepper to imageView_add.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView_product, 1);
    sViewsWithIds.put(R.id.textView_name, 2);
    sViewsWithIds.put(R.id.textView_price, 3);
    sViewsWithIds.put(R.id.button_sold, 4);
    sViewsWithIds.put(R.id.button_add, 5);
    sViewsWithIds.put(R.id.layout_quantity, 6);
    sViewsWithIds.put(R.id.imageView_minus, 7);
    sViewsWithIds.put(R.id.editText_quantity, 8);
    sViewsWithIds.put(R.id.imageView_add, 9);
  }

  public long mDirtyFlags;

  public ProductBinding(BindingComponent bindingComponent, View root,
      MaterialButton soldButton, MaterialButton addButton, EditText quantityEdit,
      ImageView minusImage, ImageView addImage, ImageView productImage, CardView cardView,
      LinearLayout quantityLayout, TextView nameText, TextView priceText) {
    // The arguments pass through in the same order; whichever image is given as minusImage also
    // becomes increaseImage in the base class.
    super(bindingComponent, root, soldButton, addButton, quantityEdit, minusImage, addImage,
    productImage, cardView, quantityLayout, nameText, priceText);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
