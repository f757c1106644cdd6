/*
 * Keeps the views of a ticket row in final fields that the constructor writes once. These are add
 * and minus images, a ticket image, a quantity text, cart and button layouts, an add button and
 * several labels. Each argument is stored in exactly one field, so fields and arguments correspond
 * one to one.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;


public abstract class TicketBaseBinding extends BindingBase {
    public final MaterialButton buttonAdd;
    public final TextView textName;
    public final ImageView imageMinus;
    public final ImageView imageAdd;
    public final ShapeableImageView imageTicket;
    public final LinearLayout layoutCart;
    public final ConstraintLayout layoutButtons;
    public final TextView textAvailable;
    /**
     * Typed as TextView, although its constructor argument is named editText_quantity.
     */
    public final TextView textQuantity;
    public final TextView textPrice;
    public final TextView textType;
    public final TextView textFullAccess;
    public final TextView textSold;

    /**
     * The parameter order differs from the field order: textView_sold comes before textView_price,
     * and editText_quantity is last. With seven TextView parameters of one type, a swap still
     * compiles, so callers must follow this order.
     */
    public TicketBaseBinding(BindingComponent component, View root, MaterialButton button_add, TextView textView_name, ImageView imageView_minus, ImageView imageView_add, ShapeableImageView imageView_ticket, LinearLayout layout_cart, ConstraintLayout layout_buttons, TextView textView_available, TextView textView_sold, TextView textView_price, TextView textView_type, TextView textView_fullAccess, TextView editText_quantity) {
        super(0, root, component);
        this.buttonAdd = button_add;
        this.textName = textView_name;
        this.imageMinus = imageView_minus;
        this.imageAdd = imageView_add;
        this.imageTicket = imageView_ticket;
        this.layoutCart = layout_cart;
        this.layoutButtons = layout_buttons;
        this.textAvailable = textView_available;
        this.textSold = textView_sold;
        this.textPrice = textView_price;
        this.textType = textView_type;
        this.textFullAccess = textView_fullAccess;
        this.textQuantity = editText_quantity;
    }
}
