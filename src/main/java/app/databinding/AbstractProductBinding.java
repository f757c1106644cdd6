/*
 * Holds the views of a product item: its name, price and image, a CardView, sold and add buttons,
 * and a quantity stepper made of an EditText between two images inside a LinearLayout. The
 * constructor sends root and the component to BindingBase and stores each view. Two further fields
 * are aliases, filled from other arguments rather than from parameters of their own.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;


public abstract class AbstractProductBinding extends BindingBase {
  public final MaterialButton soldButton;

  public final MaterialButton addButton;

  public final EditText quantityEdit;

  public final ImageView minusImage;

  public final ImageView addImage;

  public final ImageView productImage;

  public final CardView cardView;

  public final LinearLayout quantityLayout;

  public final TextView nameText;

  public final TextView priceText;

  /** layout_quantity, under the name the counter listener shows and hides it by. */
  public final LinearLayout counterLayout;

  /** The plus image: ProductBinding passes imageView_add in the minusImage place. */
  public final ImageView increaseImage;

  public AbstractProductBinding(BindingComponent bindingComponent, View root,
      MaterialButton soldButton, MaterialButton addButton, EditText quantityEdit,
      ImageView minusImage, ImageView addImage, ImageView productImage, CardView cardView,
      LinearLayout quantityLayout, TextView nameText, TextView priceText) {
    super(0, root, bindingComponent);
    this.soldButton = soldButton;
    this.addButton = addButton;
    this.quantityEdit = quantityEdit;
    this.minusImage = minusImage;
    this.addImage = addImage;
    this.productImage = productImage;
    this.cardView = cardView;
    this.quantityLayout = quantityLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    // counterLayout is the very same object as quantityLayout, so a visibility change made through
    // either name shows through both.
    this.counterLayout = quantityLayout;
    // Because this takes the minusImage argument, increaseImage and minusImage always refer to one
    // ImageView.
    this.increaseImage = minusImage;
  }
}
