/*
 * Stores an image view, a card view and three text views, and exposes each image and text view
 * under a second field name as well. It passes the root and binding component to BindingBase with
 * the value 0.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


public abstract class CardBase extends BindingBase {

    // views
    public final ImageView image;
    public final ImageView productImage;
    public final CardView cardView;
    public final TextView firstText;
    public final TextView scheduleText;
    public final TextView secondText;
    public final TextView nameText;
    public final TextView thirdText;
    public final TextView priceText;

    public CardBase(BindingComponent bindingComponent, View root,
            ImageView image, CardView cardView, TextView textView,
            TextView textView0, TextView textView1) {
        super(0, root, bindingComponent);
        this.image = image;
        // productImage is the same object as image, so both names refer to one view.
        this.productImage = image;
        this.cardView = cardView;
        this.firstText = textView;
        // scheduleText, nameText and priceText copy fields assigned just above, so each one
        // aliases firstText, secondText or thirdText; each copy must stay after the assignment it
        // reads, or the compiler rejects the read of an unset final field.
        this.scheduleText = firstText;
        this.secondText = textView0;
        this.nameText = secondText;
        this.thirdText = textView1;
        this.priceText = thirdText;
    }
}
