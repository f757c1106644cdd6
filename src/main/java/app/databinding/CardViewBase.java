/*
 * Abstract binding base that hands root and component to BindingBase, then keeps the given
 * CardView in a public final field.
 */
package app.databinding;

import binding.BindingBase;
import binding.BindingComponent;
import android.view.View;

import androidx.cardview.widget.CardView;


public abstract class CardViewBase extends BindingBase {

    public final CardView cardView;

    public CardViewBase(BindingComponent bindingComponent, View root, CardView card) {
        super(0, root, bindingComponent);
        this.cardView = card;

    }

}
